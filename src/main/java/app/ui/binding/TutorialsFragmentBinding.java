/*
 * Binds the tutorials screen from fragment_tutorials, whose root is a ConstraintLayout holding a
 * progress bar, a RecyclerView and a header with a back icon, an image and two titles. Only the
 * progress bar and the RecyclerView are required. The header views are looked up but may be null,
 * so callers must null-check them. A missing required view ends binding with a
 * NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class TutorialsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final ImageView back;

  @Nullable
  public final ConstraintLayout header;

  @Nullable
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final TextView title;

  @Nullable
  public final TextView titleView;

  private TutorialsFragmentBinding(@NonNull ConstraintLayout rootView, @Nullable ImageView back,
      @Nullable ConstraintLayout header, @Nullable ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @Nullable TextView title, @Nullable TextView titleView) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleView = titleView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater. Attachment happens afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);

      // For example, with both progressBar and recyclerView absent, this check breaks first and
      // the message names progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Optional again: id is overwritten here, but no break follows, so this value never reaches
      // the message.
      TextView title = ViewBindings.findChildViewById(rootView, id);

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new TutorialsFragmentBinding((ConstraintLayout) rootView, back, header, imageView,
          progressBar, recyclerView, title, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
