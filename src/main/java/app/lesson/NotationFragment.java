/*
 * Shows the current lesson's notation image from the activity-scoped LessonPlayerViewModel and
 * opens it in NotationActivity when the expand control is clicked. onCreateView inflates the
 * binding, fetches the shared view model and loads the image, and refreshNotation reloads it later
 * on request. Both loading and opening do nothing while no current lesson is set.
 */
package app.lesson;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.LessonNotationBinding;
import app.viewmodel.LessonPlayerViewModel;

import com.ralmevex.gt.ui.tutorial.detail.NotationActivity;
import com.squareup.picasso.Picasso;

/**
 * A fragment to display notation
 */
public class NotationFragment extends Fragment {
  /**
   * Fetched with ViewModelProvider(requireActivity()), so it is the same instance JamTrackFragment
   * uses and sees the same current lesson.
   */
  private LessonPlayerViewModel viewModel;
  private LessonNotationBinding binding;

  /**
   * Open the notation in a separate Activity
   */
  private void openNotation(View v) {
    // No lesson yet, no notation to open (as in loadNotationImage).
    if (viewModel.getCurrentLesson() == null) {
      return;
    }
    Intent intent = new Intent(getActivity(), NotationActivity.class);
    intent.putExtra(
      "notation_url",
      viewModel.getCurrentLesson().getNotationUrl()
    );
    startActivity(intent);
  }

  /**
   * Load the notation image into the UI
   */
  private void loadNotationImage() {
    if (viewModel == null || viewModel.getCurrentLesson() == null) {
      return;
    }
    String imageUrl = viewModel.getCurrentLesson().getNotationUrl();
    // A null binding means onCreateView has not run yet; a missing or empty URL leaves any earlier
    // image in place.
    if (binding == null || imageUrl == null || imageUrl.isEmpty()) {
      return;
    }
    Picasso.get().load(imageUrl).into(binding.imageView);
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState
  ) {
    binding = LessonNotationBinding.inflate(inflater, container, false);
    viewModel = new ViewModelProvider(requireActivity())
      .get(LessonPlayerViewModel.class);
    binding.expand.setOnClickListener(v -> openNotation(v));
    loadNotationImage();
    return binding.getRoot();
  }

  /**
   * Before onCreateView this does nothing, since loadNotationImage returns on a null view model or
   * binding.
   */
  public void refreshNotation() {
    loadNotationImage();
  }
}
