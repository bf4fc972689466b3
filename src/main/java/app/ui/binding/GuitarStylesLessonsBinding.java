/*
 * Holds typed references to the guitar-styles lessons layout, whose root is a ConstraintLayout.
 * inflate builds R.layout.fragment_guitar_styles_lessons and calls bind. bind resolves each child
 * in a fixed order, passes the included child_toolbar view to ToolbarBinding, and throws a
 * NullPointerException naming the first required view it cannot find. Only guideline may be null,
 * and the root field holds the same view that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class GuitarStylesLessonsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ConstraintLayout categoryContainer;

  @NonNull
  public final ToolbarBinding childToolbar;

  /**
   * Nullable: bind fetches it by guideline_content_divider without a check, so it is null when the
   * layout in use lacks that view.
   */
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSongStyle;

  /**
   * The same object as rootView and what getRoot returns, exposed here as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout tutorialContainer;

  private GuitarStylesLessonsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout bannerContainer, @NonNull ConstraintLayout categoryContainer,
      @NonNull ToolbarBinding childToolbar, Guideline guideline,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvSongStyle,
      @NonNull ConstraintLayout root, @NonNull TextView title, @NonNull TextView titleView,
      @NonNull ConstraintLayout tutorialContainer) {
    this.rootView = rootView;
    this.back = back;
    this.bannerContainer = bannerContainer;
    this.categoryContainer = categoryContainer;
    this.childToolbar = childToolbar;
    this.guideline = guideline;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rvSongStyle = rvSongStyle;
    this.root = root;
    this.title = title;
    this.titleView = titleView;
    this.tutorialContainer = tutorialContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and adds the root afterwards, so bind always receives the new
   * ConstraintLayout rather than parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static GuitarStylesLessonsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guitar_styles_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuitarStylesLessonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each required lookup, so a break leaves it holding the failing ID. If
      // back and banner_container exist but category_container doesn't, the message names
      // category_container.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.category_container;
      ConstraintLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.child_toolbar;
      View childToolbar = ViewBindings.findChildViewById(rootView, id);
      if (childToolbar == null) {
        break missingId;
      }
      // Only the included view is checked here; its inner children are resolved by
      // ToolbarBinding.bind.
      ToolbarBinding binding_childToolbar = ToolbarBinding.bind(childToolbar);

      // Not required; may be null
      Guideline guideline = ViewBindings.findChildViewById(rootView,
          R.id.guideline_content_divider);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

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

      id = R.id.rv_song_style;
      RecyclerView rvSongStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvSongStyle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById skips the root itself
      // and would never return it. A root that isn't a ConstraintLayout throws ClassCastException
      // here, before the remaining checks.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tutorial_container;
      ConstraintLayout tutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Three ConstraintLayouts and two
      // RecyclerViews share a type, so a swap would compile yet bind the wrong views.
      return new GuitarStylesLessonsBinding((ConstraintLayout) rootView, back, bannerContainer,
          categoryContainer, binding_childToolbar, guideline, imageView, progressBar, recyclerView,
          rvSongStyle, root, title, titleView, tutorialContainer);
    }
    // Reached only through a break; getResourceName turns the held ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
