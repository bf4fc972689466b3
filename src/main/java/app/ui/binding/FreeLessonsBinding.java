/*
 * Wraps the free-lessons fragment layout: a FrameLayout root holding a RecyclerView and two
 * included toolbars, each handed to its own binding class. inflate creates the layout and
 * delegates to bind. bind resolves the children in order and throws a NullPointerException naming
 * the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class FreeLessonsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarBinding childToolbar;

  @NonNull
  public final RecyclerView tutorialsRecyclerView;

  @NonNull
  public final SortFilterToolbarBinding sectionTitleToolbar;

  private FreeLessonsBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding childToolbar,
      @NonNull RecyclerView tutorialsRecyclerView,
      @NonNull SortFilterToolbarBinding sectionTitleToolbar) {
    this.rootView = rootView;
    this.childToolbar = childToolbar;
    this.tutorialsRecyclerView = tutorialsRecyclerView;
    this.sectionTitleToolbar = sectionTitleToolbar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to the inflater and attaches manually, so bind gets the new root rather than
   * parent. A null parent with attachToParent true makes addView throw.
   */
  @NonNull
  public static FreeLessonsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_free_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeLessonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_toolbar;
      View childToolbar = ViewBindings.findChildViewById(rootView, id);
      if (childToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_childToolbar = ToolbarBinding.bind(childToolbar);

      // The field is named tutorialsRecyclerView, but the layout ID it is found by is
      // rv_tutorials.
      id = R.id.rv_tutorials;
      RecyclerView tutorialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_title_toolbar;
      View sectionTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleToolbar == null) {
        break missingId;
      }
      // SortFilterToolbarBinding.bind casts this view to Toolbar and searches only inside it for
      // sort_filter and title. If one of them is missing, that method throws with its own message,
      // and the throw at the end of this method is not reached.
      SortFilterToolbarBinding binding_sectionTitleToolbar = SortFilterToolbarBinding.bind(sectionTitleToolbar);

      return new FreeLessonsBinding((FrameLayout) rootView, binding_childToolbar,
          tutorialsRecyclerView, binding_sectionTitleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
