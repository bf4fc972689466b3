/*
 * Abstract data-access layer for schedules and their triggers. Subclasses supply the storage
 * behind insert, update, delete and every query; this class only adds FullSchedule wrappers and
 * bulk loops that forward to those abstract methods. Bulk methods skip null entries and handle the
 * rest in the collection's iteration order, and an exception from any element ends the loop with
 * later elements unprocessed.
 */
package app.scheduling;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.List;

public abstract class ScheduleDao {
    /**
     * The triggers arrive together with their schedule so an implementation can store both in one
     * call.
     */
    public abstract void insertSchedule(@NonNull Schedule schedule,
                                        @NonNull List<Trigger> triggers);

    public abstract void insertTriggers(@NonNull List<Trigger> triggers);

    public void insertFullSchedule(@NonNull FullSchedule fullSchedule) {
        insertSchedule(fullSchedule.schedule, fullSchedule.triggers);
    }

    public void insertAll(@NonNull Collection<FullSchedule> fullSchedules) {
        for(FullSchedule fullSchedule: fullSchedules) {
            // Null elements are skipped silently, but a null collection throws
            // NullPointerException when the loop starts.
            if(fullSchedule != null) {
                insertFullSchedule(fullSchedule);
            }
        }
    }

    public abstract void updateSchedule(@NonNull Schedule schedule,
                                        @NonNull List<Trigger> triggers);

    public void updateFullSchedule(@NonNull FullSchedule fullSchedule) {
        updateSchedule(fullSchedule.schedule, fullSchedule.triggers);
    }

    public void updateAll(@NonNull Collection<FullSchedule> fullSchedules) {
        for(FullSchedule fullSchedule: fullSchedules) {
            if(fullSchedule != null) {
                updateFullSchedule(fullSchedule);
            }
        }

    }

    /**
     * Only the schedule is passed, so what happens to its triggers depends on the implementation.
     */
    public abstract void deleteSchedule(@NonNull Schedule schedule);

    public void deleteFullSchedule(@NonNull FullSchedule fullSchedule) {
        deleteSchedule(fullSchedule.schedule);
    }

    public void deleteAll(@NonNull Collection<FullSchedule> fullSchedules) {
        for(FullSchedule fullSchedule: fullSchedules) {
            if(fullSchedule != null) {
                deleteFullSchedule(fullSchedule);
            }
        }
    }

    public abstract FullSchedule getFullScheduleByName(@NonNull String id);

    @NonNull
    public abstract List<FullSchedule> getFullSchedulesByType(@NonNull String scheduleType);

    @NonNull
    public abstract List<FullSchedule> getFullSchedulesByStatus(@NonNull String status);

    @NonNull
    public abstract List<FullSchedule> getFullSchedulesByIfttIds(@NonNull Collection<String> id);

    /**
     * Being varargs, it accepts zero or more ints or an int array.
     */
    @NonNull
    public abstract List<FullSchedule> getFullSchedulesByIntIds(int... id);

    @NonNull
    public abstract List<FullSchedule> getFullSchedules();

    @NonNull
    public abstract List<FullSchedule> getAllFullSchedules();

    public abstract int count();

    @NonNull
    public abstract List<Trigger> getTriggers(int parentId);

    @NonNull
    public abstract List<Trigger> getTriggersFor(int parentId, @NonNull String triggerType);

}
