/*
 * A subtitle made from a list of CueInfo. The cues keep the given order alongside a paired
 * start/end array, while a sorted copy of all the bounds answers event-time queries. getCues
 * returns the cues active at a time, with the start included and the end excluded. Cues with no
 * line position are numbered -1, -2 and so on by start time, so they stack upward from the bottom.
 */
package timeline;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

final class CueTimeline implements Subtitle {
    private final List<CueInfo> cues;
    /**
     * Holds every start and end time in ascending order, with duplicates kept, so getEventTimeCount() is
     * twice the cue count.
     */
    private final long[] sortedBounds;
    /**
     * Holds the start at index 2i and the end at index 2i+1, aligned with cue i.
     */
    private final long[] bounds;

    private static int compareStartTimes(CueInfo first, CueInfo second) {
        return Long.compare(first.startTime, second.startTime);
    }

    public CueTimeline(List<CueInfo> list) {
        // Copied, so later changes to the caller's list do not affect the cues.
        this.cues = Collections.unmodifiableList(new ArrayList(list));
        this.bounds = new long[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            CueInfo cueInfo = list.get(i);
            int startIndex = i * 2;
            this.bounds[startIndex] = cueInfo.startTime;
            this.bounds[startIndex + 1] = cueInfo.endTime;
        }
        // The array is copied before sorting so that bounds keeps each cue's start and end paired.
        this.sortedBounds = Arrays.copyOf(this.bounds, this.bounds.length);
        Arrays.sort(this.sortedBounds);
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        ArrayList<Cue> result = new ArrayList<>();
        ArrayList<CueInfo> unsetLineCues = new ArrayList<>();
        for (int i = 0; i < this.cues.size(); i++) {
            int startIndex = i * 2;
            // A cue is active when start <= timeUs < end; for example, a cue from 1000 to 2000 is
            // active at 1000 and at 1999 but not at 2000.
            if (this.bounds[startIndex] <= timeUs) {
                if (timeUs < this.bounds[startIndex + 1]) {
                    CueInfo cueInfo = this.cues.get(i);
                    Cue cue = cueInfo.cue;
                    if (cue.line == Cue.DIMEN_UNSET) {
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
        for (int i = 0; i < unsetLineCues.size(); i++) {
            // The earliest cue gets line -1, the last line; the next gets -2, just above it.
            result.add(unsetLineCues.get(i).cue.buildUpon().setLine(-1 - i, Cue.LINE_TYPE_NUMBER).build());
        }
        return result;
    }

    @Override
    public long getEventTime(int i) {
        // Both checks throw IllegalArgumentException for an index outside the array.
        Assertions.checkArgument(i >= 0);
        Assertions.checkArgument(i < this.sortedBounds.length);
        return this.sortedBounds[i];
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Returns the first index whose time is strictly greater than timeUs. With sorted bounds
        // {0, 1000, 1000, 2000}, a time of 1000 gives index 3, and a time of 2000 gives 4, which
        // becomes INDEX_UNSET.
        int index = Util.binarySearchCeil(this.sortedBounds, timeUs, false, false);
        // An index past the end means no event time qualifies.
        if (index >= this.sortedBounds.length) {
            return C.INDEX_UNSET;
        }
        return index;
    }

    @Override
    public int getEventTimeCount() {
        return this.sortedBounds.length;
    }
}
