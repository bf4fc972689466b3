/*
 * Checks ScheduleDao's bulk insert, update and delete by subclassing it with a recorder. The bulk
 * methods must skip null entries and, in list order, pass each FullSchedule's schedule to the
 * single-schedule operations. Insert and update also pass its trigger list.
 */
package app.scheduling;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

public class ScheduleDaoTest {

    /** Records the calls that reach the storage operations. */
    static class RecordingDao extends ScheduleDao {
        final List<List<Object>> calls = new ArrayList<>();

        /**
         * Records the trigger count rather than the list, so the expected calls can be written
         * with plain numbers.
         */
        @Override public void insertSchedule(Schedule s, List<Trigger> t) { calls.add(List.of("insert", s, t.size())); }
        @Override public void updateSchedule(Schedule s, List<Trigger> t) { calls.add(List.of("update", s, t.size())); }
        @Override public void deleteSchedule(Schedule s) { calls.add(List.of("delete", s)); }
        @Override public void insertTriggers(List<Trigger> t) { }
        @Override public FullSchedule getFullScheduleByName(String id) { return null; }
        @Override public List<FullSchedule> getFullSchedulesByType(String type) { return null; }
        @Override public List<FullSchedule> getFullSchedulesByStatus(String status) { return null; }
        @Override public List<FullSchedule> getFullSchedulesByIfttIds(Collection<String> ids) { return null; }
        @Override public List<FullSchedule> getFullSchedulesByIntIds(int... ids) { return null; }
        @Override public List<FullSchedule> getFullSchedules() { return null; }
        @Override public List<FullSchedule> getAllFullSchedules() { return null; }
        @Override public int count() { return 0; }
        @Override public List<Trigger> getTriggers(int parentId) { return null; }
        @Override public List<Trigger> getTriggersFor(int parentId, String type) { return null; }
    }

    @Test
    public void bulkCallsSkipNullsAndUnpackEachSchedule() {
        RecordingDao dao = new RecordingDao();
        Schedule a = new Schedule();
        Schedule b = new Schedule();
        // Arrays.asList is used because, unlike List.of, it accepts the null entry in the middle.
        List<FullSchedule> all = Arrays.asList(new FullSchedule(a, List.of(new Trigger(), new Trigger())), null,
                new FullSchedule(b, List.of()));
        dao.insertAll(all);
        dao.updateAll(all);
        dao.deleteAll(all);
        // Each bulk call covers the whole list before the next starts, and the null entry produces
        // no call.
        assertEquals(List.of(List.of("insert", a, 2), List.of("insert", b, 0), List.of("update", a, 2),
                List.of("update", b, 0), List.of("delete", a), List.of("delete", b)), dao.calls);
    }
}
