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
        final List<String> calls = new ArrayList<>();

        @Override public void insertSchedule(Schedule s, List<Trigger> t) { calls.add("insert " + s.scheduleId + " " + t.size()); }
        @Override public void updateSchedule(Schedule s, List<Trigger> t) { calls.add("update " + s.scheduleId + " " + t.size()); }
        @Override public void deleteSchedule(Schedule s) { calls.add("delete " + s.scheduleId); }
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

    private static FullSchedule full(String id, Trigger... triggers) {
        Schedule schedule = new Schedule();
        schedule.scheduleId = id;
        return new FullSchedule(schedule, Arrays.asList(triggers));
    }

    @Test
    public void bulkCallsSkipNullsAndUnpackEachSchedule() {
        RecordingDao dao = new RecordingDao();
        List<FullSchedule> all = Arrays.asList(full("a", new Trigger(), new Trigger()), null, full("b"));
        dao.insertAll(all);
        dao.updateAll(all);
        dao.deleteAll(all);
        assertEquals(List.of("insert a 2", "insert b 0", "update a 2", "update b 0", "delete a", "delete b"),
                dao.calls);
    }
}
