/*
 * Binds the full-screen video layout and exposes a player view, close and loop images and a range
 * slider under a ConstraintLayout root. Inflation goes through bind, which looks up the four
 * children in turn. bind builds the binding only when all four are present and otherwise throws an
 * error for the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.RangeSlider;
import com.ralmevex.gt.R;

public final class VideoFullScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView loopButton;

  /**
   * A RangeSlider holds a list of values rather than a single one, so reading it gives every thumb
   * position.
   */
  @NonNull
  public final RangeSlider loopRangeSlider;

  @NonNull
  public final PlayerView playerView;

  /**
   * The player view comes second in this parameter list but last among the fields. Callers of this
   * constructor must follow the parameter order, not the declaration order.
   */
  private VideoFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerView, @NonNull ImageView closeButton, @NonNull ImageView loopButton,
      @NonNull RangeSlider loopRangeSlider) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.loopButton = loopButton;
    this.loopRangeSlider = loopRangeSlider;
    this.playerView = playerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFullScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // The player view is checked first, so if it and iv_close are both missing the error names
    // exoplayerView. id is updated before each lookup to keep the reported id correct.
    missingId: {
      id = R.id.exoplayerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_loop;
      ImageView loopButton = ViewBindings.findChildViewById(rootView, id);
      if (loopButton == null) {
        break missingId;
      }

      id = R.id.loop_range_slider;
      RangeSlider loopRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (loopRangeSlider == null) {
        break missingId;
      }

      return new VideoFullScreenBinding((ConstraintLayout) rootView, playerView, closeButton,
          loopButton, loopRangeSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
