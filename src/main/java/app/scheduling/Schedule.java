package app.scheduling;

/** A stored schedule: the row ScheduleDao selects by number, id, type and status. */
public class Schedule {
    public int id;
    public String scheduleId;
    public String scheduleType;
    public String status;

    @Override
    public String toString() {
        return "Schedule{id=" + id + ", scheduleId=" + scheduleId + ", scheduleType=" + scheduleType
                + ", status=" + status + '}';
    }
}
