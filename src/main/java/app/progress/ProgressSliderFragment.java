/*
 * Builds one row of the progress screen from a ProgressSlider. The slider is taken from the
 * arguments once and then held by a SliderViewModel scoped to this fragment. Each slide is copied
 * into a RecentLesson, and the one resulting list feeds both the horizontal RecentLessonAdapter
 * and the view all button. Arguments must be attached before setPosition is called, because it
 * writes into them, and the stored position picks the background colour when the view is built.
 * Taps and view all both hand control to the hosting activity, which is cast to WizardActivityApp.
 */
package app.progress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.access.AccessLevel;
import app.adapters.RecentLessonAdapter;
import app.ui.binding.ProgressSliderBinding;
import app.viewmodel.SliderViewModel;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.dashboard.RecentLesson;
import com.ralmevex.gt.model.progress.ProgressSlide;
import com.ralmevex.gt.model.progress.ProgressSlider;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.util.ArrayList;

/**
 * One row of the progress screen (argument "PROGRESS_SLIDER"): its title and its lessons with
 * their progress in a horizontal strip. View all opens them as the recent lessons list; a tap
 * opens the preview. Rows alternate their background by position.
 */
public class ProgressSliderFragment extends Fragment {

    /**
     * Replaced on every onCreateView with the newly inflated row.
     */
    private ProgressSliderBinding binding;

    /**
     * A slide carries the same fields as a recently watched lesson, so the lesson adapters and
     * the recent lessons screen can show it.
     */
    private static RecentLesson toRecentLesson(ProgressSlide slide) {
        RecentLesson lesson = new RecentLesson();
        lesson.setId(slide.getId());
        lesson.setTitle(slide.getTitle());
        lesson.setInstructorImage(slide.getInstructor_image());
        lesson.setInstructorName(slide.getInstructor_name());
        lesson.setStyle(slide.getStyle());
        lesson.setDifficulty(slide.getDifficulty());
        lesson.setCompleted(slide.getCompleted());
        lesson.setTotal(slide.getTotal());
        lesson.setIsCompleted(slide.is_completed());
        lesson.setSong(slide.is_song());
        lesson.setTimestamp(slide.getTimestamp());
        return lesson;
    }

    /**
     * Kept with the arguments, which are set first, so a recreated row keeps its colour.
     */
    public void setPosition(int position) {
        // requireArguments throws when no arguments are set, so the bundle carrying
        // PROGRESS_SLIDER has to be attached before this call.
        requireArguments().putInt("POSITION", position);
    }

    /**
     * Passes the lesson's id as a string with FREE_UNKNOWN, the same way RecentLessonsFragment
     * opens these items.
     */
    private void openLesson(RecentLesson lesson) {
        ((WizardActivityApp) requireActivity()).setPreviewTutorial(lesson.getId().toString(), AccessLevel.FREE_UNKNOWN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProgressSliderBinding.inflate(inflater, container, false);
        // The slides do not travel in the Parcel, so the view model keeps the slider handed over
        // first for recreated views.
        SliderViewModel sliderViewModel = new ViewModelProvider(this).get(SliderViewModel.class);
        if (sliderViewModel.getSlider() == null) {
            sliderViewModel.setSlider(requireArguments().getParcelable("PROGRESS_SLIDER"));
        }
        ProgressSlider slider = sliderViewModel.getSlider();
        // The list is rebuilt from the slides on every view creation. The same instance goes to
        // the adapter and to view all, so both show the same lessons in the same order.
        ArrayList<RecentLesson> lessons = new ArrayList<>();
        for (ProgressSlide slide : slider.getSlides()) {
            lessons.add(toRecentLesson(slide));
        }

        binding.title.setText(slider.getTitle());
        // Even positions use container_cell and odd ones container_cell_dark. For example,
        // position 3 gives 3 % 2 = 1 and the dark colour. Without a stored POSITION, getInt
        // returns 0 and the row is light.
        binding.content.setBackgroundColor(requireContext().getColor(requireArguments().getInt("POSITION") % 2 == 0 ? R.color.container_cell : R.color.container_cell_dark));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new RecentLessonAdapter(requireActivity(), lessons, this::openLesson));
        binding.viewAllButton.setOnClickListener(view -> ((WizardActivityApp) requireActivity()).openRecentLessons(lessons));
        return binding.getRoot();
    }
}
