/*
 * The shown tutorial and lesson come from two sources that write the same fields: onCreate reads
 * them from the arguments, and updateContent replaces them later. showContent needs the binding,
 * so it runs from onCreateView and from updateContent only while a view exists. onDestroyView
 * clears the binding, so values set while there is no view are shown when the view is rebuilt.
 */
package tutorialtabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.binding.FragmentTutorialDescriptionBinding;

import com.ralmevex.gt.model.Lesson;
import com.ralmevex.gt.model.Tutorial;
import com.squareup.picasso.Picasso;

/**
 * The instructor, focus, difficulty, style and description of a tutorial (argument "TUTORIAL").
 * In the lesson player it also gets the current lesson ("LESSON"), whose own text, when it has
 * one, replaces the tutorial's description.
 */
public class TutorialDescriptionFragment extends Fragment {

    private FragmentTutorialDescriptionBinding binding;
    private Tutorial tutorial;
    private Lesson lesson;

    private void showContent() {
        Picasso.get().load(tutorial.getInstructorImage()).into(binding.instructorImage);
        binding.textInstructorName.setText(tutorial.getInstructorName());
        binding.tutorialFocus.setText(tutorial.getCategory());
        binding.tutorialDifficulty.setImageResource(tutorial.getSafeDifficultyDrawableResId());
        // Styles without an icon leave the image empty.
        Integer style = tutorial.getSafeStyleDrawableResId();
        binding.tutorialStyle.setImageDrawable(style == null ? null : requireContext().getDrawable(style));
        // Example: a lesson whose text is null or "", or no lesson at all, shows the tutorial's
        // description; a lesson with the text "Play the intro" shows that text.
        boolean lessonHasText = lesson != null && lesson.getText() != null && !lesson.getText().isEmpty();
        binding.tutorialDescription.setText(lessonHasText ? lesson.getText() : tutorial.getDescription());
    }

    /**
     * Shows another tutorial or lesson; before the view exists the values wait for it.
     */
    public void updateContent(Tutorial tutorial, Lesson lesson) {
        this.tutorial = tutorial;
        this.lesson = lesson;
        if (binding != null) {
            showContent();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values passed to updateContent before onCreate are replaced here by the arguments.
        tutorial = (Tutorial) requireArguments().getSerializable("TUTORIAL");
        lesson = (Lesson) requireArguments().getSerializable("LESSON");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTutorialDescriptionBinding.inflate(inflater, container, false);
        showContent();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
