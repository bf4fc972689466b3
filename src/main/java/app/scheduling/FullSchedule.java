/*
 * Pairs a Schedule with its Trigger list in public mutable fields; ScheduleDao passes both on
 * insert and update, only the schedule on delete.
 */
package app.scheduling;

import java.util.List;

public class FullSchedule {
    public Schedule schedule;
    public List<Trigger> triggers;


    public FullSchedule(final Schedule schedule, List<Trigger> triggers) {
        this.schedule = schedule;
        this.triggers = triggers;
    }

    @Override
    public String toString() {
        return "FullSchedule{" +
                "schedule=" + schedule +
                ", triggers=" + triggers +
                '}';
    }
}
