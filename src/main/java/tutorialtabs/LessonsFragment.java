/*
 * Fills a LessonAdapter from the tutorial and current lesson of the activity-scoped
 * LessonPlayerViewModel, the same instance the player uses. A tap goes to onLessonSelected, which
 * changes the model's lesson and records the view. The list is redrawn only when refreshLessons is
 * called.
 */
package tutorialtabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.LessonAdapter;
import app.ui.binding.LessonsBinding;
import app.viewmodel.LessonPlayerViewModel;

import com.ralmevex.gt.model.Lesson;

/**
 * The lesson player's list of the tutorial's lessons, with the playing one marked. A tap plays
 * that lesson and records it as viewed, as the player does for the lesson it starts with.
 */
public class LessonsFragment extends Fragment {

    private LessonsBinding binding;
    private LessonAdapter lessonAdapter;
    private LessonPlayerViewModel lessonViewModel;

    private void onLessonSelected(Lesson lesson, int position) {
        // The adapter position chooses the lesson, so it must index the same list the model holds.
        lessonViewModel.selectLessonAt(position, false);
        // The player observes the current lesson and calls refreshLessons for the new one.
        lessonViewModel.recordLessonView(lesson.getId());
    }

    /**
     * Shows the player's current tutorial and lesson again, e.g. after the lesson changed.
     */
    public void refreshLessons() {
        // There is nothing to refresh until onCreateView has built the adapter, so an earlier call
        // does nothing.
        if (lessonAdapter != null) {
            lessonAdapter.updateLessons(lessonViewModel.getTutorial().getLessons(), lessonViewModel.getCurrentLesson());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LessonsBinding.inflate(inflater, container, false);
        lessonViewModel = new ViewModelProvider(requireActivity()).get(LessonPlayerViewModel.class);
        // The model must already hold a tutorial when the view is built, or getLessons cannot be
        // reached.
        lessonAdapter = new LessonAdapter(lessonViewModel.getTutorial().getLessons(), lessonViewModel.getCurrentLesson(), this::onLessonSelected);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(lessonAdapter);
        return binding.getRoot();
    }
}
