package app.lesson;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.LessonJamTrackBinding;
import app.viewmodel.LessonPlayerViewModel;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Lesson;

import java.io.IOException;

/**
 * A fragment representing a jam track player
 */
public class JamTrackFragment extends Fragment {
  private LessonPlayerViewModel viewModel;
  private LessonJamTrackBinding binding;

  // For counting for the progress bar
  private Handler handler = new Handler();
  private Runnable progressTicker;

  // Actual MediaPlayer
  private MediaPlayer mediaPlayer;

  /**
   * Pause the playback
   */
  private void pausePlayback() {
    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
      binding.playButton.setImageResource(R.drawable.ic_jam_track_play_pressable);
      binding.stopButton.setImageResource(R.drawable.ic_jam_track_stop_pressable);
      binding.pauseButton.setImageResource(R.drawable.ic_jam_track_pause_inactive);
      mediaPlayer.pause();
    }
  }

  /**
   * Start playing the track
   */
  private void startPlayback() {
    if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
      binding.playButton.setImageResource(R.drawable.ic_jam_track_play_inactive);
      binding.stopButton.setImageResource(R.drawable.ic_jam_track_stop_pressable);
      binding.pauseButton.setImageResource(R.drawable.ic_jam_track_pause_pressable);
      mediaPlayer.start();
    }
  }

  /**
   * Stop the playback and reload the track
   */
  private void stopPlayback() {
    if (mediaPlayer != null) {
      binding.playButton.setImageResource(R.drawable.ic_jam_track_play_pressable);
      binding.stopButton.setImageResource(R.drawable.ic_jam_track_stop_inactive);
      binding.pauseButton.setImageResource(R.drawable.ic_jam_track_pause_inactive);
      mediaPlayer.stop();
      loadTrack(viewModel.getCurrentLesson().getJamUrl());
    }
  }

  /**
   * Reset the player and load the given track into it
   */
  private void loadTrack(String url) {
    try {
      mediaPlayer.reset();
      mediaPlayer.setDataSource(url);
      mediaPlayer.prepare();
      binding.seekBar.setMax(getDurationSeconds());
    } catch (IOException e) {
      // A track that does not load leaves no player to start or seek.
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  /**
   * Update the progress bar every second
   */
  private void startProgressUpdates() {
    // One ticker at a time: the one of an earlier call stops here.
    handler.removeCallbacks(progressTicker);
    progressTicker = new Runnable() {
      @Override
      public void run() {
        if (mediaPlayer != null) {
          int curPosition = 0;
          try {
            curPosition = mediaPlayer.getCurrentPosition();
            curPosition = curPosition / 1000;
          } catch (IllegalStateException e) {
          }
          binding.seekBar.setProgress(curPosition);
        }
        handler.postDelayed(this, 1000);
      }
    };
    handler.post(progressTicker);
  }

  /**
   * Create and prepare the player for the given track. MUST be called when binding is properly
   * set (i.e. after onCreateView())
   */
  private void preparePlayer(String url) {
    if (url == null || url.isEmpty()) {
      return;
    }
    // The track of an earlier call stops and frees its player before the new one is made.
    if (mediaPlayer != null) {
      mediaPlayer.release();
    }
    mediaPlayer = new MediaPlayer();
    try {
      mediaPlayer.setDataSource(url);
      mediaPlayer.prepare();

      mediaPlayer.setOnCompletionListener(mp -> onTrackCompleted(mp));
      binding.seekBar.setMax(getDurationSeconds());
    } catch (IOException e) {
      // error in preparing: no player is kept that a later start would find unprepared
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  /**
   * MUST be called when viewModel, binding and current lesson are properly set
   */
  private void updateUi() {
    if (viewModel.getTutorial() != null) {
      binding.titleText.setText(viewModel.getTutorial().getTitle());
      binding.instructorText.setText(viewModel.getTutorial().getInstructorName());
    }
    Lesson curLesson = viewModel.getCurrentLesson();
    if (curLesson != null) {
      preparePlayer(curLesson.getJamUrl());
    }
    startProgressUpdates();
  }

  /**
   * Initialize the view model if needed and update the UI
   */
  public void initialize() {
    FragmentActivity parentActivity = getActivity();
    if (parentActivity != null) {
      if (viewModel == null) {
        viewModel =
            new ViewModelProvider(parentActivity).get(LessonPlayerViewModel.class);
      }
      updateUi();
    }
  }

  @Override
  public View onCreateView(
    @NonNull LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState
  ) {
    binding = LessonJamTrackBinding.inflate(inflater, container, false);
    viewModel = new ViewModelProvider(requireActivity())
      .get(LessonPlayerViewModel.class);
    // Set listeners for play, stop, pause buttons
    binding.playButton.setOnClickListener(view -> onPlayClicked(view));
    binding.pauseButton.setOnClickListener(view -> onPauseClicked(view));
    binding.stopButton.setOnClickListener(view -> onStopClicked(view));
    binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(
        SeekBar seekBar,
        int progress,
        boolean fromUser
      ) {
        if (mediaPlayer != null && fromUser) {
          mediaPlayer.seekTo(progress * 1000);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {}

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {}
    });
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    if (mediaPlayer != null) {
      try {
        mediaPlayer.release();
      } catch (Exception exp) {}
    }
    handler.removeCallbacks(progressTicker);
    super.onDestroy();
  }

  @Override
  public void onPause() {
    pausePlayback();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    startPlayback();
  }

  @Override
  public void onStart() {
    super.onStart();
    updateUi();
  }

  /**
   * Helper function to get the duration of the track in seconds
   */
  private int getDurationSeconds() {
    return mediaPlayer.getDuration() / 1000;
  }

  /**
   * Called when play is clicked
   */
  private void onPlayClicked(View v) {
    startPlayback();
  }

  /**
   * Called when pause is clicked
   */
  private void onPauseClicked(View v) {
    pausePlayback();
  }

  /**
   * Called when stop is clicked
   */
  private void onStopClicked(View v) {
    stopPlayback();
  }

  /**
   * Called when the playback reaches past the end of the track
   */
  private void onTrackCompleted(MediaPlayer mp) {
    stopPlayback();
  }

  public void resumePlayback() {
    startPlayback();
  }
}
