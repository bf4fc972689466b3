/*
 * Gives typed access to a screen with a header holding back and cover images and two title texts,
 * plus a RecyclerView and a progress bar, under a ConstraintLayout root. inflate builds the tree
 * and passes it to bind. bind requires all seven views and throws a NullPointerException naming
 * the first ID it cannot find, so every field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class FragmentSongsMadeEasyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the layout ID back, not backButton, so a missing-view error names back.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Required here, unlike the header in FragmentArtistDetailBinding, so bind fails if the layout
   * lacks a header view.
   */
  @NonNull
  public final ConstraintLayout header;

  /**
   * Bound from the layout ID imageView; errors about a missing cover image name imageView.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * title and titleView are separate TextViews bound from the IDs title and titleView.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleView;

  private FragmentSongsMadeEasyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout header,
      @NonNull ImageView coverImage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.header = header;
    this.coverImage = coverImage;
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
  public static FragmentSongsMadeEasyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_songs_made_easy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongsMadeEasyBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its ID.
    int id;
    // Lookups run from back to titleView, and the first null ends the block with id set to that
    // view's ID.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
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

      // Reached only with all seven views found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentSongsMadeEasyBinding((ConstraintLayout) rootView, backButton, header,
          coverImage, progressBar, recyclerView, title, titleView);
    }
    // getResourceName turns the numeric id into the readable resource name that the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
