/*
 * Wraps the inflated login layout and holds typed references to its root and its progress bar, so
 * callers avoid repeated lookups. Both inflate methods inflate the layout and pass the root to
 * bind. bind finds the required child view and builds the binding, or throws an error naming the
 * id that could not be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class LoginMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadProgressBar;

  /**
   * Same object as the root view, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  private LoginMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadProgressBar, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.loadProgressBar = loadProgressBar;
    this.container = container;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false, so the parent only supplies layout params.
    // The explicit addView below does the attaching, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.load_progressBar;
      ProgressBar loadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressBar == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      return new LoginMainBinding((ConstraintLayout) rootView, loadProgressBar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
