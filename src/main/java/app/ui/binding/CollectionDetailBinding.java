/*
 * Wraps an already inflated view tree with a LinearLayout root into typed fields. bind looks up
 * each child by id, and only the RecyclerView must exist. Every other field may be null, so
 * callers must check it before use. A missing RecyclerView ends binding with a
 * NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class CollectionDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final ImageView back;

  @Nullable
  public final ConstraintLayout clHeaderContainer;

  @Nullable
  public final ImageView imageView;

  /**
   * The one child view that bind requires, so a returned binding never holds null here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final TextView title;

  @Nullable
  public final TextView titleView;

  private CollectionDetailBinding(@NonNull LinearLayout rootView, @Nullable ImageView back,
      @Nullable ConstraintLayout clHeaderContainer, @Nullable ImageView imageView,
      @NonNull RecyclerView recyclerView, @Nullable TextView title, @Nullable TextView titleView) {
    this.rootView = rootView;
    this.back = back;
    this.clHeaderContainer = clHeaderContainer;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleView = titleView;
  }

  @NonNull
  public static CollectionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl_header_container;
      ConstraintLayout clHeaderContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);

      // The lookups before this point also assign id but never break. So when this check fails, id
      // holds the recyclerView id and the message names that view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new CollectionDetailBinding((LinearLayout) rootView, back, clHeaderContainer,
          imageView, recyclerView, title, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
