/*
 * Binds a Toolbar root and its three children, back, sort filter and title, all of which must be
 * present. bind checks them in that order, throws a NullPointerException naming the first absent
 * id, and then casts the root to Toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class ToolbarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView sortFilter;

  @NonNull
  public final TextView title;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull ImageView sortFilter, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.sortFilter = sortFilter;
    this.title = title;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.sort_filter;
      ImageView sortFilter = ViewBindings.findChildViewById(rootView, id);
      if (sortFilter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If all three ids exist but the root is not an androidx Toolbar, this cast throws
      // ClassCastException rather than the missing-view exception.
      return new ToolbarBinding((Toolbar) rootView, back, sortFilter, title);
    }
    // For example, a root lacking both sort_filter and title reports sort_filter, because id was
    // last set there before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
