/*
 * Gives typed access to the artists screen under a ConstraintLayout root: a progress bar, a
 * NestedScrollView holding two content containers, a title row, and two RecyclerViews, one for top
 * artists and one named for the alphabet. inflate builds the tree from the layout and passes it to
 * bind. bind looks up all seven views in one pass and throws a NullPointerException naming the
 * first missing ID, so a returned binding has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class FragmentArtistsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three fields use names that differ from their layout IDs: azTitle is bound from a_z_title,
   * scrollView from artist_screen_scroll_view and contentContainer from ll_content_container.
   * Missing-view errors report the layout IDs, not these field names.
   */
  @NonNull
  public final LinearLayout azTitle;

  @NonNull
  public final RecyclerView alphabetRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * A ConstraintLayout found below the root, separate from the root ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout outerContentContainer;

  @NonNull
  public final ProgressBar screenProgressBar;

  @NonNull
  public final RecyclerView topArtistRecyclerView;

  private FragmentArtistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout azTitle, @NonNull RecyclerView alphabetRecyclerView,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentContainer,
      @NonNull ConstraintLayout outerContentContainer, @NonNull ProgressBar screenProgressBar,
      @NonNull RecyclerView topArtistRecyclerView) {
    this.rootView = rootView;
    this.azTitle = azTitle;
    this.alphabetRecyclerView = alphabetRecyclerView;
    this.scrollView = scrollView;
    this.contentContainer = contentContainer;
    this.outerContentContainer = outerContentContainer;
    this.screenProgressBar = screenProgressBar;
    this.topArtistRecyclerView = topArtistRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, not outerContentContainer.
    return rootView;
  }

  @NonNull
  public static FragmentArtistsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back; attaching is done below.
    View root = inflater.inflate(R.layout.fragment_artists, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its ID.
    int id;
    // The order of these lookups decides which missing view is reported when several are absent;
    // only the first is named.
    missingId: {
      id = R.id.a_z_title;
      LinearLayout azTitle = ViewBindings.findChildViewById(rootView, id);
      if (azTitle == null) {
        break missingId;
      }

      id = R.id.alphabetRecyclerView;
      RecyclerView alphabetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alphabetRecyclerView == null) {
        break missingId;
      }

      // The layout ID differs from the field name, so an error about a missing scroll view names
      // artist_screen_scroll_view.
      id = R.id.artist_screen_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.outer_content_container;
      ConstraintLayout outerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (outerContentContainer == null) {
        break missingId;
      }

      id = R.id.screenProgressBar;
      ProgressBar screenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (screenProgressBar == null) {
        break missingId;
      }

      id = R.id.topArtistRecyclerView;
      RecyclerView topArtistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topArtistRecyclerView == null) {
        break missingId;
      }

      // Reached only once all seven views are found; a root that is not a ConstraintLayout then
      // fails this cast with ClassCastException.
      return new FragmentArtistsBinding((ConstraintLayout) rootView, azTitle, alphabetRecyclerView,
          scrollView, contentContainer, outerContentContainer, screenProgressBar,
          topArtistRecyclerView);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
