/*
 * Shows a vertical list of categories supplied by a subclass and routes a tapped category by
 * device type. On phones it hands navigation to the hosting WizardActivityApp, while on tablets
 * tutorial and song categories open inside this fragment's own child container with the header
 * retitled. Course categories go to the activity on both. A lesson link passed in the arguments is
 * read in onCreate and, on start, opened as a course through the first listed category. The system
 * bars are reset on every start and resume.
 */
package app.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.CategoryAdapter;
import app.fragments.BrowseSection;
import app.helper.ActionListener;
import app.helper.OrientationHelper;
import app.helper.StatusBarHelper;
import app.helper.ToolbarHelper;
import app.tutorials.CourseFragment;
import app.ui.binding.CoreFragmentBinding;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Category;
import com.ralmevex.gt.ui.SortFilterActivity;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.util.List;

/**
 * Base fragment that shows a list of learning categories. Subclasses override {@link #getCategories()}.
 */
public abstract class BaseCategoryFragment extends Fragment implements ToolbarHelper.BackCallback, ActionListener {
    /**
     * Built in onCreateView from getCategories(); onStart reads its first category, so the view
     * must exist before a lesson link is handled.
     */
    private CategoryAdapter adapter;
    private WizardActivityApp activity;
    private CoreFragmentBinding binding;
    /**
     * Lesson link from the "lesson_link" argument, or null when none was given or once onStart has
     * opened it; also passed along with course categories opened from the list.
     */
    private String lessonLink;

    /**
     * Tablets keep the user inside this fragment for tutorial and song categories, so the header
     * and filter button are set here, while phones leave that to the activity. The slug is
     * null-checked before the "guitar-style-lessons" comparison, so a category without a slug
     * takes the ordinary tutorial path.
     */
    private void openCategory(Category category) {
        switch (category.getType()) {
            case Tutorials, EditorsChoice -> {
                if (!OrientationHelper.isTablet()) {
                    if (category.getSlug() != null && category.getSlug().equals("guitar-style-lessons")) {
                        activity.openGuitarStyleLessons();
                    } else {
                        activity.openTutorials(category);
                    }
                } else if (category.getSlug() != null && category.getSlug().equals("guitar-style-lessons")) {
                    activity.openGuitarStyles();
                } else {
                    binding.header.title.setText(category.getTitle());
                    binding.header.filterButton.setVisibility(View.GONE);
                    showLessons(category);
                }
            }
            case Course -> activity.openCourses(category.getCourseItemGroup(), lessonLink);
            case Song -> {
                if (!OrientationHelper.isTablet()) {
                    activity.openSongsMadeEasy();
                } else {
                    binding.header.title.setText(category.getTitle());
                    binding.header.filterButton.setVisibility(View.VISIBLE);
                    // The filter button only leads somewhere for the tablet song list; lesson
                    // categories hide it.
                    binding.header.filterButton.setOnClickListener(this::openSortFilter);
                    showSongs();
                }
            }
        }
    }

    private void showSongs() {
        Fragment fragment = new BrowseSection();
        Bundle args = new Bundle();
        args.putString("initialTab", BrowseSection.Section.SONGS.name());
        args.putBoolean("isShowingAppBar", false);
        fragment.setArguments(args);
        showFragment(fragment);
        binding.initialContainer.setVisibility(View.GONE);
        binding.sectionContentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces whatever is in section_content and adds the change to the child back stack, so back
     * returns to the previous child; the four animations are enter, exit, pop-enter and pop-exit
     * in that order.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_left,
                R.anim.slide_in_from_left,
                R.anim.slide_out_to_right);
        transaction.replace(R.id.section_content, fragment);
        transaction.addToBackStack(null);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    public void showLessons(Category category) {
        Fragment fragment = new CourseFragment();
        Bundle args = new Bundle();
        args.putParcelable("CATEGORY", category);
        args.putBoolean("IS_LESSON", true);
        fragment.setArguments(args);
        showFragment(fragment);
        binding.initialContainer.setVisibility(View.GONE);
        binding.sectionContentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the status bar to the title bar colour with night-mode styling; called from both
     * onStart and onResume so the look is reapplied each time the fragment becomes visible or
     * active.
     */
    @Override
    public void onAction() {
        StatusBarHelper.resetSystemUi(requireActivity());
        StatusBarHelper.applyNightModeSystemUi(requireActivity());
        StatusBarHelper.setStatusBarColor(requireActivity(), R.color.title_bar_background);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the host, so this fragment can only be attached to a WizardActivityApp.
        activity = (WizardActivityApp) requireActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.lessonLink = arguments.getString("lesson_link");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        binding = CoreFragmentBinding.inflate(inflater, container, false);
        adapter = new CategoryAdapter(requireActivity(), getCategories(), this::openCategory);
        binding.mainRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(),
                LinearLayoutManager.VERTICAL, false));
        binding.mainRecyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    public abstract List<Category> getCategories();

    @Override
    public void onResume() {
        super.onResume();
        onAction();
    }

    @Override
    public void onStart() {
        super.onStart();
        onAction();

        // Deep link: the lesson link always opens through the first category. getCategories must
        // therefore be non-empty. The link is then cleared, so this happens on the first start only.
        if (lessonLink != null) {
            Category category = adapter.getCategories().get(0);
            activity.openCourses(category.getCourseItemGroup(), lessonLink);
            lessonLink = null;
        }
    }

    private void openSortFilter(View unused) {
        startActivity(new Intent(requireActivity(), SortFilterActivity.class));
    }

    /**
     * Passes this as the toolbar's back callback, so the toolbar's back action reaches onBack and
     * from there the activity's handleBack.
     */
    public void setTitle(String title) {
        ToolbarHelper.setupToolbarWithFragment((AppCompatActivity) requireActivity(), this,
                true, title, false, this);
    }

    @Override
    public void onBack() {
        WizardActivityApp activity = (WizardActivityApp) requireActivity();
        activity.handleBack();
    }
}
