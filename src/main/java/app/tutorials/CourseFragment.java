/*
 * Shows one category's tutorials. The Category comes from the arguments, and a fragment-scoped
 * TutorialViewModel is observed for three feeds; each delivery replaces one section of the
 * TutorialAdapter and swaps the spinner for the list. StylesFragment.startLoad fills the view
 * model only on a fresh start, so a recreated view shows whatever the view model already holds.
 * scrollToItem uses the adapter built in onCreateView, so it must be called only after the view
 * exists.
 */
package app.tutorials;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.TutorialAdapter;
import app.courses.CourseSection;
import app.dashboard.StylesFragment;
import app.ui.binding.TutorialsFragmentBinding;
import app.viewmodel.TutorialViewModel;

import com.ralmevex.gt.model.Category;
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.model.TutorialGroup;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.util.List;

/**
 * The tutorials of one lesson category (argument "CATEGORY"), grouped under headings, loaded as
 * StylesFragment loads a category. A tap opens the preview.
 */
public class CourseFragment extends Fragment {

    private TutorialsFragmentBinding binding;
    private TutorialAdapter tutorialAdapter;
    private TutorialViewModel tutorialViewModel;

    /**
     * Each feed passes its own section, so tutorials and editor's choice fill separate parts of
     * the adapter. The spinner is hidden on whichever delivery arrives first.
     */
    private void showGroups(CourseSection section, List<TutorialGroup> groups) {
        tutorialAdapter.setTutorialGroups(section, groups);
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    private void openTutorial(Tutorial tutorial) {
        ((WizardActivityApp) requireActivity()).openTutorialPreview(tutorial);
    }

    private void onBackClicked(View view) {
        ((WizardActivityApp) requireActivity()).handleBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TutorialsFragmentBinding.inflate(inflater, container, false);
        Category category = requireArguments().getParcelable("CATEGORY");

        binding.title.setText(category.getTitle());
        binding.imageView.setImageResource(category.getImage());
        binding.back.setOnClickListener(this::onBackClicked);

        // IS_LESSON is read with getBoolean, so a missing argument counts as false.
        tutorialAdapter = new TutorialAdapter(requireContext(), requireArguments().getBoolean("IS_LESSON"), this::openTutorial);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(tutorialAdapter);
        binding.progressBar.setVisibility(View.VISIBLE);

        tutorialViewModel = new ViewModelProvider(this).get(TutorialViewModel.class);
        tutorialViewModel.getTutorials().observe(getViewLifecycleOwner(), groups -> showGroups(CourseSection.TUTORIALS, groups));
        tutorialViewModel.getEditorsChoice().observe(getViewLifecycleOwner(), groups -> showGroups(CourseSection.EDITORS_CHOICE, groups));
        // The editor's choice message arrives as section groups. It is converted with
        // StylesFragment.toTutorialGroups and shown under the same EDITORS_CHOICE section as the
        // plain editor's choice feed, so the later delivery wins.
        tutorialViewModel.getEditorsChoiceMessage().observe(getViewLifecycleOwner(),
                message -> showGroups(CourseSection.EDITORS_CHOICE, StylesFragment.toTutorialGroups(message.getSectionGroups())));
        // The view model outlives the view, so a recreated view shows what was loaded before.
        if (savedInstanceState == null) {
            StylesFragment.startLoad(tutorialViewModel, category);
        }
        return binding.getRoot();
    }

    /**
     * Scrolls the list to the tutorial's row.
     */
    public void scrollToItem(int tutorialId) {
        // A negative position means the adapter has no row for that id, and the list stays where
        // it is.
        int position = tutorialAdapter.positionOf(tutorialId);
        if (position >= 0) {
            binding.recyclerView.scrollToPosition(position);
        }
    }
}
