/*
 * Gives typed access to the tutorial description screen under a LinearLayout root: the
 * instructor's image and name, description and focus texts, and difficulty and style shown as
 * images. inflate builds the tree from the layout and passes it to bind. bind looks up all six
 * views and throws a NullPointerException naming the first missing ID, so a returned binding has
 * no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class FragmentTutorialDescriptionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView instructorImage;

  @NonNull
  public final TextView textInstructorName;

  @NonNull
  public final TextView tutorialDescription;

  /**
   * An ImageView, so difficulty is shown by setting an image, not text.
   */
  @NonNull
  public final ImageView tutorialDifficulty;

  @NonNull
  public final TextView tutorialFocus;

  /**
   * Also an ImageView; style is shown as an image, like difficulty.
   */
  @NonNull
  public final ImageView tutorialStyle;

  private FragmentTutorialDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView instructorImage, @NonNull TextView textInstructorName,
      @NonNull TextView tutorialDescription, @NonNull ImageView tutorialDifficulty,
      @NonNull TextView tutorialFocus, @NonNull ImageView tutorialStyle) {
    this.rootView = rootView;
    this.instructorImage = instructorImage;
    this.textInstructorName = textInstructorName;
    this.tutorialDescription = tutorialDescription;
    this.tutorialDifficulty = tutorialDifficulty;
    this.tutorialFocus = tutorialFocus;
    this.tutorialStyle = tutorialStyle;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTutorialDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; attaching is done below.
    View root = inflater.inflate(R.layout.fragment_tutorial_description, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialDescriptionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its ID.
    int id;
    // Lookups follow the field order. For example, if tutorialFocus and tutorialStyle are both
    // missing, the message names only tutorialFocus.
    missingId: {
      id = R.id.instructorImage;
      ImageView instructorImage = ViewBindings.findChildViewById(rootView, id);
      if (instructorImage == null) {
        break missingId;
      }

      id = R.id.textInstructorName;
      TextView textInstructorName = ViewBindings.findChildViewById(rootView, id);
      if (textInstructorName == null) {
        break missingId;
      }

      id = R.id.tutorialDescription;
      TextView tutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDescription == null) {
        break missingId;
      }

      id = R.id.tutorialDifficulty;
      ImageView tutorialDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDifficulty == null) {
        break missingId;
      }

      id = R.id.tutorialFocus;
      TextView tutorialFocus = ViewBindings.findChildViewById(rootView, id);
      if (tutorialFocus == null) {
        break missingId;
      }

      id = R.id.tutorialStyle;
      ImageView tutorialStyle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialStyle == null) {
        break missingId;
      }

      // Runs only after all six views are found; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new FragmentTutorialDescriptionBinding((LinearLayout) rootView, instructorImage,
          textInstructorName, tutorialDescription, tutorialDifficulty, tutorialFocus, tutorialStyle);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into the readable
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
