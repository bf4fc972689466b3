/*
 * Plays a tutorial's lessons full screen as one ExoPlayer playlist and lets the user loop a
 * start–end range of the current lesson. The state it starts from comes in as intent extras and is
 * passed to the shared view model once, on first creation. Each lesson the view model's live data
 * emits rebuilds the playlist and seeks to the saved lesson and position. A handler runnable
 * checks the loop range once a second while it is scheduled. On close or back, the same extra keys
 * are sent back as the activity result so the caller can resume from them.
 */
package com.ralmevex.gt.ui.tutorial;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.material.slider.RangeSlider;
import com.ralmevex.gt.GTApplication;
import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Lesson;
import com.ralmevex.gt.model.Tutorial;

import app.helper.OrientationHelper;
import app.helper.StatusBarHelper;
import app.ui.binding.VideoFullScreenBinding;
import app.viewmodel.LessonPlayerViewModel;

import java.util.List;

public class VideoFullScreenActivity extends androidx.appcompat.app.AppCompatActivity implements Player.Listener {

    /**
     * These fields only carry the intent extras from onCreate into viewModel.restoreState; later
     * state lives in the view model.
     */
    public Tutorial tutorial;
    public int mediaItemIndex;
    public long resumePosition;
    private boolean loopMode ;
    private long videoDuration;
    private long loopStartTime;
    private long loopEndTime;
    private boolean videoPaused;

    private VideoFullScreenBinding binding;
    private ExoPlayer player;
    private LessonPlayerViewModel viewModel;
    private Handler mainHandler;
    /**
     * Reschedules itself every 1000 ms, so once posted it runs until removed from mainHandler.
     */
    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            enforceLoopRange();
            mainHandler.postDelayed(this, 1000);
        }
    };

    /**
     * The player is built once and reused; only the playlist is rebuilt. Every lesson gets an item,
     * one with a null HLS URL an empty one, so playlist indices equal lesson indices.
     */
    private void preparePlaylist() {
        if (player == null) {
            player = new ExoPlayer.Builder(GTApplication.getAppContext()).build();
            player.addListener(this);
            binding.playerView.setPlayer(player);
        }
        player.clearMediaItems();
        List<Lesson> lessons = viewModel.getTutorial().getLessons();
        if (lessons == null) return;
        for (Lesson lesson : lessons) {
            String hlsUrl = lesson.getVideoHlsUrl();
            player.addMediaItem(MediaItem.fromUri(hlsUrl != null ? hlsUrl : ""));
        }
        player.prepare();
    }

    /**
     * Worked example: with start 10000 and end 60000, position 5000 is before the start and 59500
     * is not below 59000, so both are out of range; 30000 is in range. A start or end of 0
     * disables that bound.
     */
    private boolean isWithinLoopRange() {
        long currentPosition = binding.playerView.getPlayer().getCurrentPosition();
        if (viewModel.getStartPosition() != 0 && currentPosition < viewModel.getStartPosition()) {
            return false;
        }
        // The 1000 ms margin sends playback back to the start up to a second before the end mark,
        // since the check only runs once a second.
        return viewModel.getEndPosition() == 0 || currentPosition < viewModel.getEndPosition() - 1000;
    }
    private void loadLesson(Lesson lesson) {
        preparePlaylist();

        // Seeks by lesson index, which preparePlaylist keeps equal to the item index.
        player.seekTo(viewModel.getLessonIndex(), viewModel.getPlaybackPosition());

        // The view model's saved pause flag decides whether the loaded lesson plays or stays
        // paused.
        if (!viewModel.getVideoPaused()) {
            player.play();
        } else {
            player.pause();
        }
    }
    /**
     * The result is put before the player is released because putResultExtras reads its index,
     * position and playing state.
     */
    private void onCloseClick(View v) {
        putResultExtras();
        viewModel.reset();
        releasePlayer();
        finish();
    }
    private void onLoopToggleClick(View v) {
        viewModel.setLoopEnabled(!viewModel.getLoopEnabled());
        updateLoopUi();
        unlockControllerAutoHide();
    }
    /**
     * The slider follows the controller's visibility only while looping; otherwise updateLoopUi
     * keeps it GONE.
     */
    private void onControllerVisibilityChanged(int visibility) {
        if (viewModel.getLoopEnabled()) {
            binding.loopRangeSlider.setVisibility(visibility);
        }
    }
    private void enforceLoopRange() {
        if (viewModel.getLoopEnabled() && !isWithinLoopRange()) {
            seekToLoopPosition(viewModel.getStartPosition());
        }
    }
    /**
     * Saves the content position, clamped to at least 0, so onResume can seek back to it.
     */
    private void pauseAndSaveState() {
        if (player != null) {
            player.pause();
            viewModel.setPlaybackPosition(Math.max(0, player.getContentPosition()));
        }
    }
    /**
     * Seeks within the current lesson and keeps the current play or pause state.
     */
    private void seekToLoopPosition(long position) {
        if (player != null) {
            player.seekTo(viewModel.getLessonIndex(), position);
            if (player.isPlaying()) {
                player.play();
            } else {
                player.pause();
            }
        }
    }
    private void putResultExtras() {
        Intent intent = new Intent();
        // Keys match the extras read in onCreate, so the caller can pass this result straight back
        // in. Without a player, index and position fall back to 0.
        intent.putExtra("MEDIATE_ITEM_INDEX", player == null ? 0 : player.getCurrentMediaItemIndex());
        intent.putExtra("RESUME_POSITION", player == null ? 0L : player.getContentPosition());
        intent.putExtra("IS_LOOP_MODE", viewModel.getLoopEnabled());
        intent.putExtra("VIDEO_DURATION_TIME", viewModel.getDuration());
        intent.putExtra("LOOP_A_TIME", viewModel.getStartPosition());
        intent.putExtra("LOOP_B_TIME", viewModel.getEndPosition());
        // True only if a player exists and is not playing; a missing player reports false.
        intent.putExtra("VIDEO_PAUSE_STATUS", player != null && !player.isPlaying());
        setResult(RESULT_OK, intent);
    }

    /**
     * A timeout of 0 keeps the controller shown while the slider is being dragged, so the slider
     * does not hide with it mid-drag.
     */
    private void lockControllerVisible() {
        binding.playerView.showController();
        binding.playerView.setControllerShowTimeoutMs(0);
        binding.playerView.setControllerHideOnTouch(false);
    }

    private void unlockControllerAutoHide() {
        binding.playerView.showController();
        binding.playerView.setControllerShowTimeoutMs(5000);
        binding.playerView.setControllerHideOnTouch(true);
    }

    /**
     * Maps the slider range onto the lesson duration in milliseconds, e.g. 0 to 120000 for a
     * two-minute lesson, with its thumbs at the stored start and end.
     */
    private void updateLoopUi() {
        if (viewModel.getLoopEnabled()) {
            binding.loopButton.setBackgroundResource(R.drawable.button_circle_background_blue);
            binding.loopRangeSlider.setVisibility(View.VISIBLE);
            binding.loopRangeSlider.setValueFrom(0);
            binding.loopRangeSlider.setValueTo(viewModel.getDuration());
            binding.loopRangeSlider.setValues((float) viewModel.getStartPosition(), (float) viewModel.getEndPosition());
            // One loop check at a time: a check already running stops first.
            mainHandler.removeCallbacks(loopRunnable);
            mainHandler.post(loopRunnable);
        } else {
            binding.loopButton.setBackgroundResource(R.drawable.button_circle_background_light);
            binding.loopRangeSlider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // While buffering the slider is hidden; the READY branch calls updateLoopUi, which shows
        // it again if looping is on.
        if (state == Player.STATE_BUFFERING) {
            unlockControllerAutoHide();
            binding.loopRangeSlider.setVisibility(View.GONE);
        } else if (state == Player.STATE_READY) {
            // An end of 0 means no range yet, so the first READY sets the range to the whole
            // lesson, e.g. duration 120000 gives start 0 and end 120000.
            if (viewModel.getEndPosition() == 0) {
                long duration = player.getDuration();
                viewModel.setDuration(duration);
                viewModel.setStartPosition(0);
                viewModel.setEndPosition(duration);
            }
            updateLoopUi();
        } else if (state == Player.STATE_ENDED) {
            // Zeroing the range on ENDED makes the next READY set a fresh full-length range for
            // the new item.
            viewModel.setDuration(0);
            viewModel.setStartPosition(0);
            viewModel.setEndPosition(0);
        }
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        // Covers playlist transitions, including the player moving on by itself, and tells the
        // view model which lesson is now current.
        if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
            viewModel.setAutoAdvance(true);
            int index = player.getCurrentMediaItemIndex();
            viewModel.selectLessonAt(index, false);
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player.removeListener(this);
            player = null;
        }
    }

    @Override
    public void onBackPressed() {
        putResultExtras();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Hides the action bar, ignoring the case where there is none.
            this.getSupportActionBar().hide();
        } catch (NullPointerException e) { }

        binding = VideoFullScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarHelper.setTransparentStatusBar(this);
        StatusBarHelper.setFullscreenFlag(this);
        StatusBarHelper.hideNavigation(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Only non-tablets have their orientation set to follow the sensor.
        if(!OrientationHelper.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

        // Get data from intent
        tutorial = (Tutorial) getIntent().getSerializableExtra("TUTORIAL");
        mediaItemIndex = getIntent().getIntExtra("MEDIATE_ITEM_INDEX",0);
        resumePosition = getIntent().getLongExtra("RESUME_POSITION",0);
        loopMode = getIntent().getBooleanExtra("IS_LOOP_MODE",false);
        videoDuration = getIntent().getLongExtra("VIDEO_DURATION_TIME",0);
        loopStartTime = getIntent().getLongExtra("LOOP_A_TIME",0);
        loopEndTime = getIntent().getLongExtra("LOOP_B_TIME",0);
        videoPaused = getIntent().getBooleanExtra("VIDEO_PAUSE_STATUS",false);

        // Start ViewModel
        viewModel = new ViewModelProvider(this).get(LessonPlayerViewModel.class);
        viewModel.getCurrentLessonLiveData().observe(this, this::loadLesson);
        viewModel.setTutorial(tutorial);
        // On recreation the view model keeps its own state, so restoring from the intent again
        // would undo changes made since launch.
        if (savedInstanceState == null) {
            viewModel.restoreState(mediaItemIndex,resumePosition,loopMode,videoDuration,loopStartTime,loopEndTime,videoPaused);
        }

        binding.closeButton.setOnClickListener(this::onCloseClick);

        // Dragging keeps the controller shown; release stores the new range and restarts the
        // check.
        binding.loopRangeSlider.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {
                // Stops the periodic check so it cannot act on the old range while the new values
                // are stored.
                mainHandler.removeCallbacks(loopRunnable);
                List<Float> values = slider.getValues();
                // Index 0 is the start thumb and index 1 the end thumb; any further values are
                // ignored.
                for (int i = 0; i < values.size(); i++) {
                    if (i == 0) {
                        viewModel.setStartPosition(values.get(i).longValue());
                    } else if (i == 1) {
                        viewModel.setEndPosition(values.get(i).longValue());
                    }
                }
                // Jumps back to the new start right away if the position now falls outside the
                // range, rather than waiting for the next tick.
                if (viewModel.getLoopEnabled() && !isWithinLoopRange()) {
                    seekToLoopPosition(viewModel.getStartPosition());
                }
                unlockControllerAutoHide();
                // Posts the check again, restarting its one-second cycle from now.
                mainHandler.post(loopRunnable);
            }

            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {
                lockControllerVisible();
            }
        });

        binding.loopButton.setOnClickListener(this::onLoopToggleClick);
        binding.playerView.setControllerVisibilityListener(
                this::onControllerVisibilityChanged);
    }

    @Override
    public void onDestroy() {
        if(player != null) {
            player.stop();
            player.release();
            player.removeListener(this);
        }
        // The loop check keeps running after loop mode is turned off or reset; it stops here.
        if (mainHandler != null) {
            mainHandler.removeCallbacks(loopRunnable);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The loop check is only removed here when looping is on; pausing the player and saving
        // its position happens in either case.
        if (viewModel.getLoopEnabled()) {
            mainHandler.removeCallbacks(loopRunnable);
        }
        pauseAndSaveState();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            // Returns to the lesson and position saved in onPause, with the saved pause flag
            // deciding whether playback resumes.
            player.seekTo(viewModel.getLessonIndex(), viewModel.getPlaybackPosition());

            if (!viewModel.getVideoPaused()) {
                player.play();
            } else {
                player.pause();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new main-thread handler is created on each start; the loop check and updateLoopUi post
        // through it.
        mainHandler = new Handler(Looper.getMainLooper());
        StatusBarHelper.setStatusBarColor(this, R.color.view_container_dark);
    }
}
