package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.Lesson;
import com.ralmevex.gt.model.Tutorial;

import app.api.LessonApi;
import app.api.StatusApi;
import app.callback.ApiCallback;
import app.prefs.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Player state for one tutorial: the current lesson, its index in the tutorial's lesson list, the
 * playback position and the loop bounds. Call setTutorial before any method that indexes into that
 * list.
 */
public class LessonPlayerViewModel extends ViewModel {

    private MutableLiveData<Lesson> currentLesson = new MutableLiveData<>();
    private List<String> tabTitles = new ArrayList<>();
    private Tutorial tutorial;

    /**
     * Represents the position in the lesson list for the current lesson
     */
    private int lessonIndex = -1;

    /**
     * The current position of playback
     */
    private long playbackPosition = 0L;

    /**
     * Set to true while the A-B loop is on
     */
    private boolean loopEnabled = false;

    /**
     * Indicate that the player should auto-advance to the beginning of the next lesson
     */
    private boolean autoAdvance = true;

    /**
     * The total duration of the current lesson
     */
    private long duration = 0L;

    /**
     * The start position of the loop segment
     */
    private long startPosition = 0L;

    /**
     * The end position of the loop segment
     */
    private long endPosition = 0L;

    /**
     * Set to true if playback is paused
     */
    private boolean paused = false;

    /**
     * Set to true when the video was paused on the other player screen, so it stays paused here
     */
    private boolean videoPaused = false;

    /**
     * Resets the counters and clears the current lesson with the index, so the two still agree
     * until a lesson is selected again.
     */
    public void restartIfPaused() {
        if (getPaused()) {
            // start lesson over
            playbackPosition = 0L;
            lessonIndex = -1;
            currentLesson.setValue(null);
        }
    }

    /**
     * With no tutorial or no lesson yet, both this and isOnLastLesson return true.
     */
    public boolean isOnFirstLesson() {
        final Tutorial tutorial = getTutorial();
        final Lesson lesson = getCurrentLesson();

        return tutorial == null || lesson == null || tutorial.isFirstLesson(lesson.getId());
    }

    public boolean isOnLastLesson() {
        final Tutorial tutorial = getTutorial();
        final Lesson lesson = getCurrentLesson();

        return tutorial == null || lesson == null || tutorial.isLastLesson(lesson.getId());
    }

    /**
     * Sends two requests for the lesson. The status fetch's result is ignored, and the status
     * submit uses the current user's id.
     */
    public void recordLessonView(String lessonId) {
        LessonApi.fetchStatus(lessonId, new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
            }

            @Override
            public <T> void onFailure(T response) {
            }
        });

        StatusApi.submitStatus(lessonId, UserSession.getInstance().getUserId());
    }

    public void nextLesson() {
        final Lesson lesson = currentLesson.getValue();

        // getTutorial() is dereferenced, so a tutorial must be set. The next index is lessonIndex
        // + 1, so lessonIndex must match the current lesson's place in the list. For example,
        // index 2 moves to 3.
        if(lesson != null
            && lesson.getId() != null
            && !lesson.getId().isEmpty()
            && !getTutorial().isLastLesson(lesson.getId())) {
            final int position = lessonIndex + 1;
            final Lesson nextLesson = tutorial.getLessons().get(position);
            // The position always differs from lessonIndex here, so this call takes effect and
            // rewinds playback to 0.
            selectLessonAt(position, false);

            StatusApi.submitStatus(nextLesson.getId(), UserSession.getInstance().getUserId());
        }
    }

    /**
     * Mirrors nextLesson. It steps to lessonIndex - 1 and needs the same tutorial and index
     * agreement.
     */
    public void previousLesson() {
        final Lesson lesson = currentLesson.getValue();

        if(lesson != null
            && lesson.getId() != null
            && !lesson.getId().isEmpty()
            && !getTutorial().isFirstLesson(lesson.getId())) {
            final int position = lessonIndex - 1;
            final Lesson previousLesson = tutorial.getLessons().get(position);
            selectLessonAt(position, false);

            StatusApi.submitStatus(previousLesson.getId(), UserSession.getInstance().getUserId());
        }
    }

    /**
     * Clears per-lesson flags. Loop bounds become -1 here, while the fields start at 0.
     * lessonIndex, playbackPosition and videoPaused are kept.
     */
    public void reset() {
        this.loopEnabled = false;
        this.autoAdvance = true;
        this.duration = 0;
        this.startPosition = -1;
        this.endPosition = -1;
        this.paused = false;
    }

    /**
     * Reapplies saved state and republishes the lesson at lessonIndex. Unlike selectLessonAt, it
     * keeps the given playbackPosition. paused and autoAdvance are not restored. The index must be
     * within the tutorial's lesson list.
     */
    public void restoreState(
        final int lessonIndex, final long playbackPosition, final boolean loopEnabled,
        final long duration, final long startPosition, final long endPosition,
        final boolean videoPaused) {
        this.lessonIndex = lessonIndex;
        this.playbackPosition = playbackPosition;
        this.loopEnabled = loopEnabled;
        this.duration = duration;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.videoPaused = videoPaused;

        currentLesson.setValue(tutorial.getLessons().get(lessonIndex));
    }

    /**
     * Without force, selecting the current index does nothing, so its playback position survives.
     * With force, the same lesson is republished from position 0.
     */
    public void selectLessonAt(final int lessonIndex, final boolean force) {
        if(!force && this.lessonIndex == lessonIndex) {
            return;
        }

        this.lessonIndex = lessonIndex;
        this.playbackPosition = 0L;
        // setValue must run on the main thread.
        this.currentLesson.setValue(tutorial.getLessons().get(lessonIndex));
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

    public long getEndPosition() {
        return endPosition;
    }

    public void setEndPosition(long endPosition) {
        this.endPosition = endPosition;
    }

    public void setLoopEnabled(final boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    public void setAutoAdvance(final boolean autoAdvance) {
        this.autoAdvance = autoAdvance;
    }

    /**
     * The titles of the current lesson's tabs, in tab order.
     */
    public void setTabTitles(final List<String> tabTitles) {
        this.tabTitles = tabTitles;
    }

    public void setTutorial(final Tutorial tutorial) {
        this.tutorial = tutorial;
    }

    public void setDuration(final long duration) {
        this.duration = duration;
    }

    public Lesson getCurrentLesson() {
        return currentLesson.getValue();
    }

    public MutableLiveData<Lesson> getCurrentLessonLiveData() {
        return currentLesson;
    }

    public int getLessonIndex() {
        return lessonIndex;
    }

    public long getPlaybackPosition() {
        return playbackPosition;
    }

    public List<String> getTabTitles() {
        return tabTitles;
    }

    public Tutorial getTutorial() {
        return tutorial;
    }

    public long getDuration() {
        return duration;
    }

    public boolean getVideoPaused() {
        return videoPaused;
    }

    public boolean getPaused() {
        return paused;
    }

    public boolean getLoopEnabled() {
        return loopEnabled;
    }

    public void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

}
