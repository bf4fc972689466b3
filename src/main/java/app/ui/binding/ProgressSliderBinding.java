/*
 * Binds the progress slider fragment layout and gives typed access to a title, a view-all button
 * and a recycler view under a ConstraintLayout root. The only inflate entry point takes a parent
 * and an attach flag. bind checks the three children in order and throws on the first one that is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class ProgressSliderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a separate child, since bind assigns it from the same cast.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewAllButton;

  private ProgressSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull Button viewAllButton) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.title = title;
    this.viewAllButton = viewAllButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then attaching by hand, keeps the parent's layout params
    // while the flag alone decides attachment. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_progress_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressSliderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewAll;
      Button viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      return new ProgressSliderBinding((ConstraintLayout) rootView, content, recyclerView, title,
          viewAllButton);
    }
    // getResourceName turns the last assigned id into its full resource name for the message. The
    // error therefore shows which of recyclerView, title or viewAll was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
