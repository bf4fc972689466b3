/*
 * Binds the notation screen layout and exposes its dismiss image and notation image as typed
 * fields beside the root. Inflation funnels into bind, which looks up both views in turn. bind
 * then either constructs the binding or throws an error naming the id that could not be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class NotationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ImageView notationImage;

  private NotationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dismissButton,
      @NonNull ImageView notationImage) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.notationImage = notationImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id always holds the lookup in progress, so breaking out leaves it on the missing view. For
    // example, if dismiss is found but imageView is not, id is R.id.imageView and the message ends
    // in a resource name of the form package:id/imageView.
    missingId: {
      id = R.id.dismiss;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView notationImage = ViewBindings.findChildViewById(rootView, id);
      if (notationImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NotationBinding((ConstraintLayout) rootView, dismissButton, notationImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
