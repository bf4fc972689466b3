/*
 * Builds the core screen's typed view holder from the fragment_core layout, whose root is a
 * FrameLayout. bind resolves nine ids and turns the child toolbar and the section title toolbar
 * into nested bindings. Those two, together with the main RecyclerView, are the three views that
 * must exist; the other containers and the guideline may be null. The first required view found
 * missing stops binding with a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class CoreFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarBinding childToolbar;

  @Nullable
  public final Guideline guidelineContentDivider;

  @Nullable
  public final ConstraintLayout initialContainer;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @Nullable
  public final FrameLayout sectionContent;

  @Nullable
  public final ConstraintLayout sectionContentContainer;

  /**
   * Called header, but filled from the view with id section_title_toolbar, which the constructor
   * receives as sectionTitleToolbar.
   */
  @NonNull
  public final SortFilterToolbarBinding header;

  @Nullable
  public final ConstraintLayout tabletContentContainer;

  private CoreFragmentBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding childToolbar,
      @Nullable Guideline guidelineContentDivider, @Nullable ConstraintLayout initialContainer,
      @NonNull RecyclerView mainRecyclerView, @Nullable FrameLayout sectionContent,
      @Nullable ConstraintLayout sectionContentContainer,
      @NonNull SortFilterToolbarBinding sectionTitleToolbar,
      @Nullable ConstraintLayout tabletContentContainer) {
    this.rootView = rootView;
    this.childToolbar = childToolbar;
    this.guidelineContentDivider = guidelineContentDivider;
    this.initialContainer = initialContainer;
    this.mainRecyclerView = mainRecyclerView;
    this.sectionContent = sectionContent;
    this.sectionContentContainer = sectionContentContainer;
    this.header = sectionTitleToolbar;
    this.tabletContentContainer = tabletContentContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without being attached, and is added only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.child_toolbar;
      View childToolbar = ViewBindings.findChildViewById(rootView, id);
      if (childToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind requires back, sort_filter and title inside this child and casts it to
      // Toolbar. A child lacking one of them throws from there, naming that inner id.
      ToolbarBinding binding_childToolbar = ToolbarBinding.bind(childToolbar);

      id = R.id.guideline_content_divider;
      Guideline guidelineContentDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.initial_container;
      ConstraintLayout initialContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_content;
      FrameLayout sectionContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.section_content_container;
      ConstraintLayout sectionContentContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.section_title_toolbar;
      View sectionTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleToolbar == null) {
        break missingId;
      }
      // Bound only after the main RecyclerView check passes. So if both mainRecyclerView and
      // section_title_toolbar are missing, the message names mainRecyclerView.
      SortFilterToolbarBinding binding_sectionTitleToolbar = SortFilterToolbarBinding.bind(sectionTitleToolbar);

      id = R.id.tablet_content_container;
      ConstraintLayout tabletContentContainer = ViewBindings.findChildViewById(rootView, id);

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new CoreFragmentBinding((FrameLayout) rootView, binding_childToolbar,
          guidelineContentDivider, initialContainer, mainRecyclerView, sectionContent,
          sectionContentContainer, binding_sectionTitleToolbar, tabletContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
