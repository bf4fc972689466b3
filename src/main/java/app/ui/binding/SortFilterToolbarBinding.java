/*
 * Binds a Toolbar-rooted view to its filter icon and title. bind requires the sort_filter
 * ImageView and then the title TextView, and throws a NullPointerException naming whichever is
 * missing first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class SortFilterToolbarBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Filled from the view with ID sort_filter; the constructor takes it as sortFilter and stores it
   * under this name.
   */
  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final TextView title;

  private SortFilterToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView sortFilter,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.filterButton = sortFilter;
    this.title = title;
  }

  @NonNull
  public static SortFilterToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new SortFilterToolbarBinding((Toolbar) rootView, sortFilter, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
