/*
 * Inflates the collections screen layout, or binds one already inflated, and exposes its views as
 * typed fields. inflate hands the new tree to bind. bind looks up eight ids in a fixed order and
 * throws a NullPointerException naming the first required one that is absent. The detail panel is
 * bound in turn through CollectionDetailBinding, so that class's rule, that its RecyclerView must
 * exist, applies here as well. Only the divider guideline is optional.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class CollectionsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, built from the child found under
   * collection_detail_container.
   */
  @NonNull
  public final CollectionDetailBinding collectionDetailContainer;

  @NonNull
  public final ProgressBar contentLoadProgressBar;

  /**
   * Null when the tree has no view with this id; it is the only lookup that bind leaves unchecked.
   */
  @Nullable
  public final Guideline guidelineSectionDivider;

  @NonNull
  public final ConstraintLayout menuContainer;

  @NonNull
  public final ConstraintLayout menuContentContainer;

  @NonNull
  public final ConstraintLayout outerContentContainer;

  @NonNull
  public final RecyclerView playlistRecyclerView;

  @NonNull
  public final ProgressBar screenProgressBar;

  private CollectionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionDetailBinding collectionDetailContainer,
      @NonNull ProgressBar contentLoadProgressBar, @Nullable Guideline guidelineSectionDivider,
      @NonNull ConstraintLayout menuContainer, @NonNull ConstraintLayout menuContentContainer,
      @NonNull ConstraintLayout outerContentContainer, @NonNull RecyclerView playlistRecyclerView,
      @NonNull ProgressBar screenProgressBar) {
    this.rootView = rootView;
    this.collectionDetailContainer = collectionDetailContainer;
    this.contentLoadProgressBar = contentLoadProgressBar;
    this.guidelineSectionDivider = guidelineSectionDivider;
    this.menuContainer = menuContainer;
    this.menuContentContainer = menuContentContainer;
    this.outerContentContainer = outerContentContainer;
    this.playlistRecyclerView = playlistRecyclerView;
    this.screenProgressBar = screenProgressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching happens only on request, so attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collection_detail_container;
      View collectionDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionDetailContainer == null) {
        break missingId;
      }
      // Binding the child here means a detail panel that lacks its RecyclerView fails inside
      // CollectionDetailBinding.bind, naming that inner id, before any later lookup runs. The
      // child must also be a LinearLayout to survive that method's cast.
      CollectionDetailBinding binding_collectionDetailContainer = CollectionDetailBinding.bind(collectionDetailContainer);

      id = R.id.content_load_progressBar;
      ProgressBar contentLoadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadProgressBar == null) {
        break missingId;
      }

      id = R.id.guideline_section_divider;
      Guideline guidelineSectionDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.menu_container;
      ConstraintLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.menu_content_container;
      ConstraintLayout menuContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContentContainer == null) {
        break missingId;
      }

      id = R.id.outer_content_container;
      ConstraintLayout outerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (outerContentContainer == null) {
        break missingId;
      }

      id = R.id.playlistRecyclerView;
      RecyclerView playlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistRecyclerView == null) {
        break missingId;
      }

      id = R.id.screen_progressBar;
      ProgressBar screenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (screenProgressBar == null) {
        break missingId;
      }

      // Checks run in declaration order. If both menu_container and screen_progressBar are absent,
      // the exception names menu_container because its check breaks out first. Casting the root to
      // ConstraintLayout throws ClassCastException for any other root type.
      return new CollectionsFragmentBinding((ConstraintLayout) rootView,
          binding_collectionDetailContainer, contentLoadProgressBar, guidelineSectionDivider,
          menuContainer, menuContentContainer, outerContentContainer, playlistRecyclerView,
          screenProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
