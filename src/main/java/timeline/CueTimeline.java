package timeline;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

/**
 * Each cue covers a half-open span from its start time (inclusive) to its end time (exclusive), in
 * the same unit as timeUs.
 */
final class CueTimeline implements Subtitle {
    private final List<CueInfo> cues;
    /**
     * Holds every start and end time in ascending order, with duplicates kept, so getEventTimeCount() is
     * twice the cue count.
     */
    private final long[] sortedBounds;
    private final long[] bounds;

    private static int compareStartTimes(CueInfo first, CueInfo second) {
        return Long.compare(first.startTime, second.startTime);
    }

    public CueTimeline(List<CueInfo> list) {
        this.cues = Collections.unmodifiableList(new ArrayList(list));
        // Cue i's start sits at 2i and its end at 2i+1, in list order. For example, cues [0,5) and
        // [3,8) give {0,5,3,8} here and {0,3,5,8} in sortedBounds.
        this.bounds = new long[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            CueInfo cueInfo = list.get(i);
            int i2 = i * 2;
            long[] times = this.bounds;
            times[i2] = cueInfo.startTime;
            times[i2 + 1] = cueInfo.endTime;
        }
        long[] source = this.bounds;
        long[] copyOf = Arrays.copyOf(source, source.length);
        this.sortedBounds = copyOf;
        Arrays.sort(copyOf);
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        ArrayList<Cue> result = new ArrayList<>();
        ArrayList<CueInfo> unsetLineCues = new ArrayList<>();
        for (int i = 0; i < this.cues.size(); i++) {
            long[] times = this.bounds;
            int i2 = i * 2;
            // A cue is active when start <= timeUs < end, so a cue ending exactly at timeUs is not
            // returned.
            if (times[i2] <= timeUs) {
                int i3 = i2 + 1;
                if (timeUs < times[i3]) {
                    CueInfo cueInfo = this.cues.get(i);
                    Cue cue = cueInfo.cue;
                    // -Float.MAX_VALUE marks a cue without an explicit line
                    if (cue.line == -3.4028235E38f) {
                        unsetLineCues.add(cueInfo);
                    } else {
                        result.add(cue);
                    }
                }
            }
        }
        // Collections.sort is stable, so cues with equal start times keep their list order.
        Collections.sort(unsetLineCues, (first, second) -> compareStartTimes(first, second));
        // cues without a line are stacked from the bottom in start-time order
        for (int i4 = 0; i4 < unsetLineCues.size(); i4++) {
            result.add(((CueInfo) unsetLineCues.get(i4)).cue.buildUpon().setLine(-1 - i4, 1).build());
        }
        return result;
    }

    @Override
    public long getEventTime(int i) {
        Assertions.checkArgument(i >= 0);
        Assertions.checkArgument(i < this.sortedBounds.length);
        return this.sortedBounds[i];
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int e = Util.binarySearchCeil(this.sortedBounds, timeUs, false, false);
        // An index past the end means no event time qualifies, and that case is reported as -1.
        if (e >= this.sortedBounds.length) {
            return -1;
        }
        return e;
    }

    @Override
    public int getEventTimeCount() {
        return this.sortedBounds.length;
    }
}
