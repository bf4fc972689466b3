package app.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import com.ralmevex.gt.model.Lesson;
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.model.progress.ProgressInfoResponse;
import com.ralmevex.gt.model.progress.ProgressInfoTutorial;
import com.ralmevex.gt.testing.StandInTest;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import app.api.ProgressApi;
import app.callback.ApiCallback;

public class LessonViewsTest extends StandInTest {

    @Test
    public void aRecordedViewShowsInProgressRecentAndUnwatchedLessons() {
        String userId = logIn().getUser_id();
        TutorialViewModel tutorials = new TutorialViewModel();
        tutorials.loadTutorial("101");
        Tutorial tutorial = await(tutorials.getTutorialLiveData());

        LessonPlayerViewModel player = new LessonPlayerViewModel();
        player.setTutorial(tutorial);
        player.selectLessonAt(0, false);
        player.recordLessonView(player.getCurrentLesson().getId());

        // the view is sent without waiting for an answer: ask until it shows
        ProgressInfoTutorial progress = progressInfo("101");
        for (int i = 0; i < 100 && progress.getCompleted() == 0; i++) {
            progress = progressInfo("101");
        }
        assertEquals(1, progress.getCompleted());
        assertEquals(3, progress.getTotal());

        RecentLessonsViewModel recent = new RecentLessonsViewModel();
        recent.loadRecentLessons();
        assertEquals(Integer.valueOf(101), await(recent.getRecentLessons()).get(0).getId());
        recent.loadUnwatchedLessons(tutorial.getId(), userId);
        List<String> unwatched = await(recent.getUnwatchedLessons()).stream().map(Lesson::getId).collect(Collectors.toList());
        assertEquals(List.of("1012", "1013"), unwatched);
    }

    private static ProgressInfoTutorial progressInfo(String tutorialId) {
        MutableLiveData<ProgressInfoTutorial> info = new MutableLiveData<>();
        ProgressApi.fetchProgressInfo(tutorialId, new ApiCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> void onSuccess(T response) {
                info.setValue(((ProgressInfoResponse<ProgressInfoTutorial>) response).getMessage());
            }
        });
        return await(info);
    }
}
