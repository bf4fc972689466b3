package app.scheduling;

/** A stored schedule, the row that ScheduleDao keeps with its triggers. */
public class Schedule {
}
