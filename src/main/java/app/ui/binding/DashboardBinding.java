/*
 * Holds typed references to the dashboard fragment's views so callers don't repeat lookups.
 * inflate builds R.layout.fragment_dashboard and hands the new root to bind. bind looks up each
 * child by ID in a fixed order and throws a NullPointerException naming the first required view it
 * cannot find; otherwise it passes every reference to the private constructor. Fields without
 * @NonNull may be absent from the layout in use and are then null, so callers must check them. The
 * fields are final, so the references do not change once built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;
import com.ralmevex.gt.util.TextProgressBar;

public final class DashboardBinding {
  /**
   * The view bind received, cast to FrameLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final LinearLayout collectionContainer;

  @NonNull
  public final LinearLayout lessonsContainer;

  @NonNull
  public final LinearLayout newestContainer;

  @NonNull
  public final RecyclerView newestRecyclerView;

  /**
   * Nullable: bind fetches it without a check, so it is null whenever the layout in use has no
   * nsv_play_lists_container.
   */
  public final NestedScrollView nsvPlayListsContainer;

  @NonNull
  public final RecyclerView playlistRecyclerView;

  /**
   * Found under the platform ID android.R.id.progress rather than an app ID, and nullable like the
   * scroll container above.
   */
  public final TextProgressBar progressBar;

  @NonNull
  public final RecyclerView recentLessonRecyclerView;

  @NonNull
  public final LinearLayout recentlyWatchedContainer;

  /**
   * This field, the eight TextViews after it and upgradeContainer are all optional lookups in
   * bind. Each may be null on its own, even though btnUpgrade is required.
   */
  public final TextView tvFullAccessDescription;

  public final TextView tvFullAccessDescription1;

  public final TextView tvFullAccessDescription2;

  public final TextView tvFullAccessDescription3;

  public final TextView tvFullAccessDescription4;

  public final TextView tvFullAccessDescription5;

  public final TextView tvFullAccessDescription6;

  public final TextView tvFullAccessSubtitle;

  public final TextView tvFullAccessTitle;

  public final View upgradeContainer;

  @NonNull
  public final Button viewAllCollection;

  @NonNull
  public final Button viewAllNewest;

  @NonNull
  public final Button viewAllRecentlyWatched;

  private DashboardBinding(@NonNull FrameLayout rootView, @NonNull Button btnUpgrade,
      @NonNull LinearLayout collectionContainer, @NonNull LinearLayout lessonsContainer,
      @NonNull LinearLayout newestContainer, @NonNull RecyclerView newestRecyclerView,
      NestedScrollView nsvPlayListsContainer, @NonNull RecyclerView playlistRecyclerView,
      TextProgressBar progressBar, @NonNull RecyclerView recentLessonRecyclerView,
      @NonNull LinearLayout recentlyWatchedContainer, TextView tvFullAccessDescription,
      TextView tvFullAccessDescription1, TextView tvFullAccessDescription2,
      TextView tvFullAccessDescription3, TextView tvFullAccessDescription4,
      TextView tvFullAccessDescription5, TextView tvFullAccessDescription6,
      TextView tvFullAccessSubtitle, TextView tvFullAccessTitle,
      View upgradeContainer, @NonNull Button viewAllCollection,
      @NonNull Button viewAllNewest, @NonNull Button viewAllRecentlyWatched) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.collectionContainer = collectionContainer;
    this.lessonsContainer = lessonsContainer;
    this.newestContainer = newestContainer;
    this.newestRecyclerView = newestRecyclerView;
    this.nsvPlayListsContainer = nsvPlayListsContainer;
    this.playlistRecyclerView = playlistRecyclerView;
    this.progressBar = progressBar;
    this.recentLessonRecyclerView = recentLessonRecyclerView;
    this.recentlyWatchedContainer = recentlyWatchedContainer;
    this.tvFullAccessDescription = tvFullAccessDescription;
    this.tvFullAccessDescription1 = tvFullAccessDescription1;
    this.tvFullAccessDescription2 = tvFullAccessDescription2;
    this.tvFullAccessDescription3 = tvFullAccessDescription3;
    this.tvFullAccessDescription4 = tvFullAccessDescription4;
    this.tvFullAccessDescription5 = tvFullAccessDescription5;
    this.tvFullAccessDescription6 = tvFullAccessDescription6;
    this.tvFullAccessSubtitle = tvFullAccessSubtitle;
    this.tvFullAccessTitle = tvFullAccessTitle;
    this.upgradeContainer = upgradeContainer;
    this.viewAllCollection = viewAllCollection;
    this.viewAllNewest = viewAllNewest;
    this.viewAllRecentlyWatched = viewAllRecentlyWatched;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach forced to false and then adds the root itself, so the value handed to
   * bind is always the new layout rather than parent, which is what the FrameLayout cast needs.
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each required lookup sets it first, so after a break
    // it names exactly the view that was missing. If btnUpgrade is found but collectionContainer
    // is not, id equals R.id.collectionContainer when control leaves the block, and the message
    // carries that resource name.
    int id;
    // Any break in this labeled block jumps past the return to the throw below. The label can
    // share its name with the later String because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.btnUpgrade;
      // findChildViewById searches below the root but skips the root itself, and returns null when
      // no view has the ID.
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.collectionContainer;
      LinearLayout collectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionContainer == null) {
        break missingId;
      }

      id = R.id.lessons_container;
      LinearLayout lessonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lessonsContainer == null) {
        break missingId;
      }

      id = R.id.newestContainer;
      LinearLayout newestContainer = ViewBindings.findChildViewById(rootView, id);
      if (newestContainer == null) {
        break missingId;
      }

      id = R.id.newest_recycler_view;
      RecyclerView newestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newestRecyclerView == null) {
        break missingId;
      }

      // Not required; may be null
      NestedScrollView nsvPlayListsContainer = ViewBindings.findChildViewById(rootView,
          R.id.nsv_play_lists_container);

      // The optional lookups above never assign id. A required lookup added later must still set
      // id before its search, or a failure would report the wrong resource.
      id = R.id.playlist_recycler_view;
      RecyclerView playlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistRecyclerView == null) {
        break missingId;
      }

      // Not required; may be null
      TextProgressBar progressBar = ViewBindings.findChildViewById(rootView, android.R.id.progress);

      id = R.id.recentLessonRecyclerView;
      RecyclerView recentLessonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentLessonRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentlyWatchedContainer;
      LinearLayout recentlyWatchedContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentlyWatchedContainer == null) {
        break missingId;
      }

      // Not required; may be null
      TextView tvFullAccessDescription = ViewBindings.findChildViewById(rootView,
          R.id.tv_full_access_description);
      // The existing note above covers this whole run down to upgradeContainer: none of these
      // lookups assigns id or can leave the block.
      TextView tvFullAccessDescription1 = ViewBindings.findChildViewById(rootView,
          R.id.tv_full_access_description1);
      TextView tvFullAccessDescription2 = ViewBindings.findChildViewById(rootView,
          R.id.tv_full_access_description2);
      TextView tvFullAccessDescription3 = ViewBindings.findChildViewById(rootView,
          R.id.tv_full_access_description3);
      TextView tvFullAccessDescription4 = ViewBindings.findChildViewById(rootView,
          R.id.tv_full_access_description4);
      TextView tvFullAccessDescription5 = ViewBindings.findChildViewById(rootView,
          R.id.tv_full_access_description5);
      TextView tvFullAccessDescription6 = ViewBindings.findChildViewById(rootView,
          R.id.tv_full_access_description6);
      TextView tvFullAccessSubtitle = ViewBindings.findChildViewById(rootView,
          R.id.tv_full_access_subtitle);
      TextView tvFullAccessTitle = ViewBindings.findChildViewById(rootView,
          R.id.tv_full_access_title);
      View upgradeContainer = ViewBindings.findChildViewById(rootView, R.id.upgrade_container);

      id = R.id.viewAllCollection;
      Button viewAllCollection = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCollection == null) {
        break missingId;
      }

      id = R.id.viewAllNewest;
      Button viewAllNewest = ViewBindings.findChildViewById(rootView, id);
      if (viewAllNewest == null) {
        break missingId;
      }

      id = R.id.viewAllRecentlyWatched;
      Button viewAllRecentlyWatched = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRecentlyWatched == null) {
        break missingId;
      }

      // Reached only when all eleven required lookups succeeded. Arguments must follow the
      // constructor's parameter order; three RecyclerViews and many TextViews share a type, so a
      // swap would compile yet bind the wrong view.
      return new DashboardBinding((FrameLayout) rootView, btnUpgrade, collectionContainer,
          lessonsContainer, newestContainer, newestRecyclerView, nsvPlayListsContainer,
          playlistRecyclerView, progressBar, recentLessonRecyclerView, recentlyWatchedContainer,
          tvFullAccessDescription, tvFullAccessDescription1, tvFullAccessDescription2,
          tvFullAccessDescription3, tvFullAccessDescription4, tvFullAccessDescription5,
          tvFullAccessDescription6, tvFullAccessSubtitle, tvFullAccessTitle, upgradeContainer,
          viewAllCollection, viewAllNewest, viewAllRecentlyWatched);
    }
    // getResourceName turns the numeric ID held in id into a readable package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
