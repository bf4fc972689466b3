/*
 * Checks that a timeline of timed cues returns the cues active at a given time, with cues that
 * have no line set stacked, and lists the distinct start and end times in order.
 */
package timeline;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CueTimelineTest {

    private static Cue cue(String text) {
        return new Cue.Builder().setText(text).build();
    }

    @Test
    public void givesTheCuesActiveAtATimeAndTheEventTimes() {
        Cue placed = new Cue.Builder().setText("a").setLine(0.5f, Cue.LINE_TYPE_FRACTION).build();
        // Cue b runs from 2 to 8, the placed cue from 0 to 5 and cue c from 1 to 6, so all three
        // are active at time 4.
        CueTimeline timeline = new CueTimeline(List.of(new CueInfo(cue("b"), 2, 8),
                new CueInfo(placed, 0, 5), new CueInfo(cue("c"), 1, 6)));

        // the placed cue as it is, then the others stacked from the bottom by start time
        List<Cue> at4 = timeline.getCues(4);
        assertEquals(3, at4.size());
        assertEquals(placed, at4.get(0));
        assertEquals("c", at4.get(1).text.toString());
        assertEquals(-1f, at4.get(1).line, 0f);
        assertEquals("b", at4.get(2).text.toString());
        assertEquals(-2f, at4.get(2).line, 0f);
        // an end time is exclusive
        assertEquals(2, timeline.getCues(5).size());

        // The event times are 0, 1, 2, 5, 6 and 8; index 3 holds 5, the first time after 5 is 6 at
        // index 4, and no time follows 8.
        assertEquals(6, timeline.getEventTimeCount());
        assertEquals(5, timeline.getEventTime(3));
        assertEquals(4, timeline.getNextEventTimeIndex(5));
        assertEquals(-1, timeline.getNextEventTimeIndex(8));
    }
}
