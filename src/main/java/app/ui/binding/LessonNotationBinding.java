/*
 * Binds the notation layout: a ConstraintLayout root holding two required ImageViews, expand and
 * imageView. inflate inflates without attaching, adds the root to the parent when asked, and then
 * calls bind. bind checks expand first, then imageView, and throws a NullPointerException naming
 * the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class LessonNotationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final ImageView imageView;

  private LessonNotationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView expand,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.expand = expand;
    this.imageView = imageView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonNotationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lesson_notation, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonNotationBinding bind(@NonNull View rootView) {
    // id holds whichever view is being checked, so if both views are missing the message names
    // expand, the first checked.
    int id;
    missingId: {
      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast is reached only once both children are found, and it fails with
      // ClassCastException for any root that is not a ConstraintLayout.
      return new LessonNotationBinding((ConstraintLayout) rootView, expand, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
