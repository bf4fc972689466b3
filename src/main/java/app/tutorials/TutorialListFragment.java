/*
 * Shows a fixed list of tutorials without loading anything. The list and the artist-name map are
 * read as Serializables from the arguments. Tutorials whose artist has a slug get that artist's
 * square image as their instructor image. The list then goes into a TutorialAdapter as one
 * untitled group. The tutorial objects from the arguments are changed in place before display.
 */
package app.tutorials;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.TutorialAdapter;
import app.courses.CourseSection;
import app.helper.ImageUrls;
import app.ui.binding.TutorialsFragmentBinding;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.model.TutorialGroup;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * All newest tutorials handed over by the dashboard (argument "Tutorials"). Song tutorials show
 * their artist's picture, found through the artist name to slug map ("ArtistNameMap").
 */
public class TutorialListFragment extends Fragment {

    private TutorialsFragmentBinding binding;

    private void openTutorial(Tutorial tutorial) {
        ((WizardActivityApp) requireActivity()).openTutorialPreview(tutorial);
    }

    private void onBackClicked(View view) {
        ((WizardActivityApp) requireActivity()).handleBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TutorialsFragmentBinding.inflate(inflater, container, false);
        binding.title.setText(R.string.newest_tutorials_title);
        binding.back.setOnClickListener(this::onBackClicked);
        binding.imageView.setVisibility(View.GONE);
        // These are unchecked casts: the arguments must hold a List of Tutorial and a Map from
        // artist name to slug.
        List<Tutorial> tutorials = (List<Tutorial>) requireArguments().getSerializable("Tutorials");
        Map<String, String> artistSlugs = (Map<String, String>) requireArguments().getSerializable("ArtistNameMap");
        for (Tutorial tutorial : tutorials) {
            // A tutorial whose artist has no entry gets a null slug and keeps the instructor image
            // it already had.
            String slug = artistSlugs.get(tutorial.getArtist());
            if (slug != null) {
                tutorial.setInstructorImage(ImageUrls.squareUrl(slug));
            }
        }

        // One group without a title, so no heading row is shown.
        TutorialGroup group = new TutorialGroup();
        group.setTutorials(tutorials);
        // false is passed for the flag that CourseFragment reads from IS_LESSON.
        TutorialAdapter adapter = new TutorialAdapter(requireContext(), false, this::openTutorial);
        adapter.setTutorialGroups(CourseSection.TUTORIALS, Collections.singletonList(group));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Nothing is loaded here, so the spinner is hidden at once.
        binding.progressBar.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
