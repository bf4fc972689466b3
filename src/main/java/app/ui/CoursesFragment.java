/*
 * Shows a course group: a list of its courses, two radio buttons for the first and second course,
 * and the chosen course's ExoPlayer trailer and chapters. Choosing a course stores its index and a
 * zero trailer position in CourseViewModel, then loads the course by slug. The observed
 * CourseDetail fills the title, chapters and trailer. StateViewModel limits the first selection to
 * once per fragment, and onPause saves the trailer position so a recreated view resumes there. The
 * fragment owns the player and releases it before each new trailer and when the view goes.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.access.AccessLevel;
import app.adapters.ChapterAdapter;
import app.adapters.CourseAdapter;
import app.ui.binding.CoursesFragmentBinding;
import app.viewmodel.CourseViewModel;
import app.viewmodel.StateViewModel;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.ralmevex.gt.R;
import com.ralmevex.gt.model.CourseItem;
import com.ralmevex.gt.model.CourseItemGroup;
import com.ralmevex.gt.model.course.ChapterTutorial;
import com.ralmevex.gt.model.course.CourseDetail;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.util.List;

/**
 * A course group (argument "COURSE_GROUP"): its courses to choose from, and the chosen course's
 * trailer and chapters with each tutorial's progress. A tutorial tap opens the preview.
 */
public class CoursesFragment extends Fragment {

    /**
     * NEW until the first course of the group has been chosen; after that the view models keep
     * the chosen course and the trailer position for recreated views.
     */
    public enum State {
        NEW,
        LOADED
    }

    private CoursesFragmentBinding binding;
    private CourseViewModel courseViewModel;
    private ChapterAdapter chapterAdapter;
    /**
     * Selection works by index into this list, and the radio buttons only reach indexes 0 and 1.
     */
    private List<CourseItem> courses;
    /**
     * Null when no trailer is shown. It is created per trailer in showTrailer and cleared in
     * releasePlayer.
     */
    private ExoPlayer player;

    private void selectCourse(int index) {
        // Resetting the position to 0 makes a newly chosen course's trailer start from the
        // beginning rather than where the previous one stopped.
        courseViewModel.setIndexAndPosition(index, 0);
        binding.progressBar.setVisibility(View.VISIBLE);
        courseViewModel.loadCourse(courses.get(index).getSlug());
    }

    private void onCourseTypeChanged(RadioGroup group, int checkedId) {
        // Maps button2 to index 1 and any other checked id to 0.
        selectCourse(checkedId == R.id.button2 ? 1 : 0);
    }

    private void onCourseSelected(CourseItem course) {
        // A pick from the list goes through the radio group, whose listener then calls
        // selectCourse, so the list and the buttons stay in step. Any course other than the second
        // checks button1; for example, a third course (index 2) loads course 0.
        binding.rgCourseType.check(courses.indexOf(course) == 1 ? R.id.button2 : R.id.button1);
    }

    private void showCourse(CourseDetail course) {
        binding.titleView.setText(course.getCourseTitle());
        // Chapters are replaced only when present, so a detail without chapters leaves the
        // previous chapters in the adapter.
        if (course.getCourseChapters() != null) {
            chapterAdapter.setChapters(course.getCourseChapters());
        }
        binding.courseDetailContainer.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        showTrailer(course.getTrailer_video());
    }

    /**
     * Prepares the trailer at the kept position; the player's own controls start it.
     */
    private void showTrailer(String url) {
        // The old player is released first, so switching courses leaves at most one player bound
        // to the view.
        releasePlayer();
        if (url == null || url.isEmpty()) {
            binding.exoplayerView.setVisibility(View.GONE);
            return;
        }
        binding.exoplayerView.setVisibility(View.VISIBLE);
        player = new ExoPlayer.Builder(requireContext()).build();
        binding.exoplayerView.setPlayer(player);
        // Starts at the position kept in the view model, in milliseconds: 0 after a new choice, or
        // the value saved in onPause.
        player.setMediaItem(MediaItem.fromUri(url), courseViewModel.getPosition());
        player.prepare();
    }

    private void releasePlayer() {
        // Does nothing when no player exists, so both showTrailer and onDestroyView can call it.
        if (player != null) {
            binding.exoplayerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    private void openTutorial(ChapterTutorial tutorial) {
        AccessLevel access = tutorial.isTutorialIsFree() ? AccessLevel.FREE : AccessLevel.NOT_FREE;
        ((WizardActivityApp) requireActivity()).setPreviewTutorial(String.valueOf(tutorial.getTutorialId()), access);
    }

    private void onBackClicked(View view) {
        ((WizardActivityApp) requireActivity()).popBackStackToPrevious();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CoursesFragmentBinding.inflate(inflater, container, false);
        CourseItemGroup group = requireArguments().getParcelable("COURSE_GROUP");
        courses = group.getItems();
        binding.title.setText(group.getTitle());
        if (group.getImageResId() != null) {
            binding.imageView.setImageResource(group.getImageResId());
        }
        binding.back.setOnClickListener(this::onBackClicked);

        binding.coursesRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.coursesRecyclerView.setAdapter(new CourseAdapter(requireContext(), courses, this::onCourseSelected));
        chapterAdapter = new ChapterAdapter(requireContext(), this::openTutorial);
        binding.courseDetailRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.courseDetailRecyclerView.setAdapter(chapterAdapter);
        binding.button2.setVisibility(courses.size() > 1 ? View.VISIBLE : View.GONE);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        StateViewModel stateViewModel = new ViewModelProvider(this).get(StateViewModel.class);
        // Only the first view creation of this fragment instance selects course 0, and that reads
        // the first course, so the group is expected to hold at least one. Recreated views keep
        // the chosen course in CourseViewModel.
        if (stateViewModel.getState() == State.NEW) {
            stateViewModel.setState(State.LOADED);
            courseViewModel.reset();
            selectCourse(0);
        }
        // Checked before the listener is set, so restoring the choice loads nothing again.
        binding.rgCourseType.check(courseViewModel.getIndex() == 1 ? R.id.button2 : R.id.button1);
        binding.rgCourseType.setOnCheckedChangeListener(this::onCourseTypeChanged);
        // Observing after the load was requested still shows the course, because LiveData hands
        // its latest value to a new observer.
        courseViewModel.getCourseDetail().observe(getViewLifecycleOwner(), this::showCourse);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the position is updated and the index is kept. Without a player, the saved position
        // stays as it was.
        if (player != null) {
            courseViewModel.setIndexAndPosition(courseViewModel.getIndex(), player.getCurrentPosition());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is freed with the view, while the saved position stays in the view model for
        // the next view.
        releasePlayer();
    }

    /**
     * Scrolls the chapter list, which scrolls inside courseDetailContainer, to the tutorial's row.
     */
    public void scrollToTutorial(int tutorialId) {
        // findViewByPosition gives null for a row that is not currently laid out, and then nothing
        // scrolls.
        View row = binding.courseDetailRecyclerView.getLayoutManager().findViewByPosition(chapterAdapter.positionOf(tutorialId));
        if (row != null) {
            binding.courseDetailContainer.smoothScrollTo(0, row.getTop());
        }
    }

    /**
     * A lesson is about to play, so the trailer stops.
     */
    public void onLessonOpened() {
        if (player != null) {
            // Pausing rather than releasing keeps the prepared trailer and its position, so
            // playback can continue from there.
            player.pause();
        }
    }
}
