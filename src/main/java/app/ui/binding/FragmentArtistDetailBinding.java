package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class FragmentArtistDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final TextView artistStyle;

  /**
   * Null when the inflated layout has no view with the back ID.
   */
  public final ImageView back;

  @NonNull
  public final TextView copyright;

  /**
   * Null when the inflated layout has no view with the header ID.
   */
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentArtistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView artistName, @NonNull TextView artistStyle, ImageView back,
      @NonNull TextView copyright, ConstraintLayout header, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.artistStyle = artistStyle;
    this.back = back;
    this.copyright = copyright;
    this.header = header;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_artist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its ID;
    // back and header are optional and not checked.
    int id;
    missingId: {
      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.artist_style;
      TextView artistStyle = ViewBindings.findChildViewById(rootView, id);
      if (artistStyle == null) {
        break missingId;
      }

      id = R.id.back;
      // No null check follows, so a missing back view is kept as null and binding goes on.
      ImageView back = ViewBindings.findChildViewById(rootView, id);

      // Reassigning id here means a later failure reports a required view, never the optional back
      // view looked up just before.
      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The five required arguments are non-null at this point; back and header may still be null.
      return new FragmentArtistDetailBinding((ConstraintLayout) rootView, artistName, artistStyle,
          back, copyright, header, imageView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
