/*
 * An immutable, package-private pairing of an ExoPlayer Cue with its time span, reachable only
 * within the timeline package.
 */
package timeline;

import com.google.android.exoplayer2.text.Cue;

/** A cue with the span it is shown for: from startTime (inclusive) to endTime (exclusive). */
final class CueInfo {
    final Cue cue;
    final long startTime;
    final long endTime;

    CueInfo(Cue cue, long startTime, long endTime) {
        this.cue = cue;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
