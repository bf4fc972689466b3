/*
 * Binds the six views of the jam track lesson layout, and all six are required. inflate inflates
 * without attaching, optionally adds the root to the parent, and then calls bind. bind checks the
 * ids in a fixed order and stops at the first one missing with a NullPointerException that names
 * it. The root is cast to ConstraintLayout only after every child is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralmevex.gt.R;

public final class LessonJamTrackBinding {
  /**
   * The root is kept as a ConstraintLayout, so getRoot callers get the concrete layout type
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pauseButton;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView stopButton;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView instructorText;

  @NonNull
  public final TextView titleText;

  private LessonJamTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ibPause, @NonNull AppCompatImageView ibPlay,
      @NonNull AppCompatImageView ibStop, @NonNull AppCompatSeekBar sbPlayer,
      @NonNull TextView tvInstructor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pauseButton = ibPause;
    this.playButton = ibPlay;
    this.stopButton = ibStop;
    this.seekBar = sbPlayer;
    this.instructorText = tvInstructor;
    this.titleText = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonJamTrackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lesson_jam_track, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonJamTrackBinding bind(@NonNull View rootView) {
    // id tracks the view currently checked so the error path can name it.
    int id;
    missingId: {
      id = R.id.ib_pause;
      AppCompatImageView ibPause = ViewBindings.findChildViewById(rootView, id);
      if (ibPause == null) {
        break missingId;
      }

      id = R.id.ib_play;
      AppCompatImageView ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ib_stop;
      AppCompatImageView ibStop = ViewBindings.findChildViewById(rootView, id);
      if (ibStop == null) {
        break missingId;
      }

      id = R.id.sb_player;
      AppCompatSeekBar sbPlayer = ViewBindings.findChildViewById(rootView, id);
      if (sbPlayer == null) {
        break missingId;
      }

      id = R.id.tv_instructor;
      TextView tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another type whose children are all present fails here with ClassCastException,
      // not with the missing-view exception.
      return new LessonJamTrackBinding((ConstraintLayout) rootView, ibPause, ibPlay, ibStop,
          sbPlayer, tvInstructor, tvTitle);
    }
    // getResourceName converts the last id tried, such as R.id.sb_player, into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
