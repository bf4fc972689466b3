/*
 * Each load method passes CourseApi a callback built by whenLoaded, which hands a non-null answer
 * to a lambda. That lambda takes the needed part of the answer and sets one LiveData field.
 * Screens observe the fields through the getters, and each field keeps only its latest value. A
 * load therefore reaches only the screens that observe its matching field.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.EditorsChoiceClientMessage;
import com.ralmevex.gt.model.EditorsChoiceClientMessageResponse;
import com.ralmevex.gt.model.EditorsChoiceMessage;
import com.ralmevex.gt.model.Page;
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.model.TutorialGroup;

import app.api.CourseApi;
import app.callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Loads tutorials through CourseApi: the newest ones, a page's or a style's tutorial groups, the
 * editors' choice lists, and single tutorials for the preview and for playing. A failed request,
 * or an answer without a body, publishes nothing.
 */
public class TutorialViewModel extends ViewModel {

    /**
     * There is one LiveData per kind of result, so loads of different kinds never overwrite each
     * other.
     */
    private final MutableLiveData<List<Tutorial>> newestTutorials = new MutableLiveData<>();
    private final MutableLiveData<List<TutorialGroup>> tutorials = new MutableLiveData<>();
    private final MutableLiveData<List<TutorialGroup>> editorsChoice = new MutableLiveData<>();
    private final MutableLiveData<List<TutorialGroup>> styles = new MutableLiveData<>();
    private final MutableLiveData<EditorsChoiceClientMessage> editorsChoiceMessage = new MutableLiveData<>();
    private final MutableLiveData<Tutorial> tutorial = new MutableLiveData<>();
    private final MutableLiveData<Tutorial> lessonToPlay = new MutableLiveData<>();

    /**
     * The tutorials of every group of the newest page, in page order.
     */
    public void loadNewestTutorials() {
        // Example: a page whose groups hold 3 and 2 tutorials publishes one flat list of 5, with
        // the first group's tutorials first.
        CourseApi.fetchPage(whenLoaded((Page page) -> {
            final List<Tutorial> newest = new ArrayList<>();
            for (final TutorialGroup group : page.getTutorialGroups()) {
                newest.addAll(group.getTutorials());
            }
            newestTutorials.setValue(newest);
        }));
    }

    public void loadTutorials(String slug) {
        // Fills tutorials the same way loadStyles fills styles; only the target LiveData differs,
        // so a style load never replaces what getTutorials observers see.
        CourseApi.fetchPageByName(slug, whenLoaded((Page page) -> tutorials.setValue(page.getTutorialGroups())));
    }

    /**
     * The page named after a style holds that style's tutorials.
     */
    public void loadStyles(String slug) {
        CourseApi.fetchPageByName(slug, whenLoaded((Page page) -> styles.setValue(page.getTutorialGroups())));
    }

    public void loadEditorsChoiceGroup(String slug) {
        CourseApi.fetchEditorsChoiceClientMessage(slug,
                whenLoaded((EditorsChoiceClientMessageResponse response) -> editorsChoiceMessage.setValue(response.getMessage())));
    }

    public void loadEditorsChoiceList(String slug) {
        CourseApi.fetchEditorsChoiceMessage(slug,
                whenLoaded((EditorsChoiceMessage message) -> editorsChoice.setValue(message.getTutorial_groups())));
    }

    /**
     * For the preview panel and the lesson screen: both observe getTutorial.
     */
    public void loadTutorial(String tutorialId) {
        // The result lands where getTutorialLiveData observers also see it; lessonToPlay is a
        // separate field, so this load never reaches its observers.
        CourseApi.fetchTutorial(tutorialId, whenLoaded(tutorial::setValue));
    }

    /**
     * For a tutorial that opens straight in the lesson player.
     */
    public void loadLessonToPlay(String tutorialId) {
        CourseApi.fetchTutorial(tutorialId, whenLoaded(lessonToPlay::setValue));
    }

    public MutableLiveData<List<Tutorial>> getNewestTutorials() {
        return newestTutorials;
    }

    public MutableLiveData<List<TutorialGroup>> getTutorials() {
        return tutorials;
    }

    public MutableLiveData<List<TutorialGroup>> getEditorsChoice() {
        return editorsChoice;
    }

    public MutableLiveData<List<TutorialGroup>> getStyles() {
        return styles;
    }

    public MutableLiveData<EditorsChoiceClientMessage> getEditorsChoiceMessage() {
        return editorsChoiceMessage;
    }

    public MutableLiveData<Tutorial> getTutorial() {
        return tutorial;
    }

    /**
     * Returns the same object as getTutorial, so a value set through either is seen by observers
     * of both.
     */
    public MutableLiveData<Tutorial> getTutorialLiveData() {
        return tutorial;
    }

    public MutableLiveData<Tutorial> getLessonToPlay() {
        return lessonToPlay;
    }

    /**
     * Only onSuccess is overridden, and a null answer is dropped. The cast to R is unchecked, so
     * each caller's lambda type must match what its CourseApi method delivers; a mismatch surfaces
     * as a ClassCastException inside the lambda, not here.
     */
    private static <R> ApiCallback whenLoaded(final Consumer<R> onBody) {
        return new ApiCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> void onSuccess(T response) {
                if (response != null) {
                    onBody.accept((R) response);
                }
            }
        };
    }
}
