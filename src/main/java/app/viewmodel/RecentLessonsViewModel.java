/*
 * Loads two lesson lists into separate LiveData: the user's recent lessons, and the unwatched
 * lessons of one tutorial for a given user. Neither has an initial value. The two handle failure
 * differently: the unwatched list is set to null, while recent lessons keep their last value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.Lesson;
import com.ralmevex.gt.model.UnwatchedTutorialLesson;
import com.ralmevex.gt.model.dashboard.RecentLesson;
import com.ralmevex.gt.model.dashboard.RecentLessonResponse;

import app.api.LessonApi;
import app.callback.ApiCallback;

import java.util.List;

public class RecentLessonsViewModel extends ViewModel {

    private MutableLiveData<List<RecentLesson>> recentLessons = new MutableLiveData<>();
    /**
     * Null means either not loaded yet or the last fetch failed.
     */
    private MutableLiveData<List<Lesson>> unwatchedLessons = new MutableLiveData<>();

    public RecentLessonsViewModel() {
    }

    public void loadUnwatchedLessons(String tutorialId, String userId) {
        LessonApi.fetchUnwatchedLesson(tutorialId, userId, new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final UnwatchedTutorialLesson tutorialLesson = (UnwatchedTutorialLesson) response;
                // Only the unwatched-lesson list is kept from the response.
                final List<Lesson> unwatched = tutorialLesson.getUnwatchedLessonList();

                unwatchedLessons.setValue(unwatched);
            }

            @Override
            public <T> void onFailure(T response) {
                // Setting null on failure lets observers tell a failed fetch apart from one that
                // is still pending.
                unwatchedLessons.setValue(null);
            }
        });
    }

    public void loadRecentLessons() {
        LessonApi.fetchRecentLessons(new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final RecentLessonResponse recentResponse = (RecentLessonResponse) response;
                final List<RecentLesson> recentLessonsList = recentResponse.getMessage();

                // Publishes the message part of the response.
                recentLessons.setValue(recentLessonsList);
            }

            @Override
            public <T> void onFailure(T response) {
            }
        });
    }

    public MutableLiveData<List<RecentLesson>> getRecentLessons() {
        return recentLessons;
    }

    public MutableLiveData<List<Lesson>> getUnwatchedLessons() {
        return unwatchedLessons;
    }

}
