/*
 * Plays a tutorial's lessons as one ExoPlayer playlist whose item indices equal lesson indices,
 * and shows per-lesson content tabs under the video. Data arrives through LiveData: the loaded
 * tutorial is stored in LessonPlayerViewModel, the unwatched-lessons list or a first-lesson
 * fallback picks the starting lesson, and each current-lesson change runs applyLessonState to
 * rebuild the playlist, seek and rebuild the tabs. The view model holds the shared state (lesson
 * index, position, pause flag, loop bounds, duration), so the player can be released in onStop or
 * for full screen and rebuilt from it. A main-thread handler repeats a one-second check that keeps
 * playback inside the A-B loop.
 */
package com.ralmevex.gt.ui.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.tabs.TabLayout;
import com.ralmevex.gt.GTApplication;
import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Lesson;
import com.ralmevex.gt.model.Tutorial;

import app.ui.binding.LessonViewBinding;
import app.helper.AnalyticsEvents;
import app.helper.OrientationHelper;
import app.helper.StatusBarHelper;
import app.helper.ToolbarHelper;
import app.lesson.JamTrackFragment;
import app.lesson.LyricsFragment;
import app.lesson.NotationFragment;
import app.prefs.UserSession;
import app.viewmodel.LessonPlayerViewModel;
import app.viewmodel.RecentLessonsViewModel;
import app.viewmodel.TutorialViewModel;

import tutorialtabs.LessonsFragment;
import tutorialtabs.TutorialDescriptionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays every lesson of a tutorial as one player playlist, with content tabs and an A-B loop
 * slider.
 */
public class LessonViewActivity extends AppCompatActivity implements Player.Listener, ToolbarHelper.BackCallback {

    private LessonViewBinding binding;
    private ExoPlayer player;
    private Handler handler; // runs the loop check
    /**
     * Reposts itself every 1000 ms until removed from the handler, so each post starts an endless
     * chain; callers remove it before posting so that two chains never run together.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, 1000); // update every second
        }
    };

    private TutorialViewModel tutorialViewModel;
    private RecentLessonsViewModel unwatchedViewModel;
    private TutorialDescriptionFragment descriptionFragment;
    private LessonsFragment lessonsFragment;
    private LyricsFragment lyricsFragment;
    private NotationFragment notationFragment;
    private JamTrackFragment jamTrackFragment;
    private LessonPlayerViewModel lessonViewModel;
    private LessonFragmentAdapter pagerAdapter;

    /**
     * Apply lesson state to player and tab fragments
     */
    private void applyLessonState(Lesson lesson) {
        preparePlayer();
        // The lesson index is used as the media item index: preparePlayer adds an item per lesson.
        player.seekTo(lessonViewModel.getLessonIndex(), lessonViewModel.getPlaybackPosition());
        // The pause flag saved in the view model decides playback, so a lesson restored after
        // onStop or full screen keeps its earlier play/pause state.
        if (!lessonViewModel.getVideoPaused()) {
            player.play();
        } else {
            player.pause();
        }
        setupTabFragments();
        updateControlVisibility();
    }

    /**
     * Create the player if needed and load the videos of all lessons
     */
    private void preparePlayer() {
        if (player == null) {
            // Built with the application context and with this activity as listener, so
            // onPlaybackStateChanged and onEvents receive its events.
            player = new ExoPlayer.Builder(GTApplication.getAppContext()).build();
            player.addListener(this);
            binding.playerView.setPlayer(player);
        }
        // Clearing first keeps the playlist from doubling when this runs again. Every lesson gets
        // an item, one without a video URL an empty one, so item and lesson indices stay equal.
        player.clearMediaItems();
        for (Lesson lesson : lessonViewModel.getTutorial().getLessons()) {
            String videoHlsUrl = lesson.getVideoHlsUrl();
            player.addMediaItem(MediaItem.fromUri(videoHlsUrl != null ? videoHlsUrl : ""));
        }
        player.prepare();
    }

    /**
     * Close button clicked
     */
    private void onCloseClicked(View view) {
        // Pause is recorded before the player is released so the view model keeps the stopped
        // state.
        lessonViewModel.setPaused(true);
        releasePlayer();
        finish();
    }

    /**
     * Unwatched lessons observer
     */
    private void onUnwatchedLessonsChanged(List unwatched) {
        // A null or empty list means no lesson is unwatched, and playback falls back to the first
        // lesson with forceSeek set.
        if (unwatched == null || unwatched.isEmpty()) {
            // User has watched all lessons -> fallback to first
            selectFirstLesson(true);
            return;
        }

        List<Lesson> allLessons = lessonViewModel.getTutorial().getLessons();
        if (allLessons == null || allLessons.isEmpty()) return;

        // Only the first unwatched lesson counts, and it is matched by id. For example, with
        // lessons [a, b, c] and unwatched [c, a], lesson index 2 is selected. An id not found in
        // the tutorial selects nothing.
        String unwatchedId = ((Lesson) unwatched.get(0)).getId();

        for (int i = 0; i < allLessons.size(); i++) {
            if (allLessons.get(i).getId().equals(unwatchedId)) {
                Lesson selectedLesson = allLessons.get(i);
                lessonViewModel.selectLessonAt(i, false);
                lessonViewModel.recordLessonView(selectedLesson.getId());
                break;
            }
        }
    }

    /**
     * Tutorial observer
     */
    private void onTutorialLoaded(Tutorial tutorial) {
        // The tutorial must be in the view model before loadTutorial, which reads it back from
        // there.
        lessonViewModel.setTutorial(tutorial);
        loadTutorial();
    }

    /**
     * Registered in a field initializer, which runs before the activity starts, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    this::onVideoFullScreenResult);

    /**
     * Back button clicked
     */
    private void onBackClicked(View view) {
        lessonViewModel.setPaused(true);
        releasePlayer();
        finish();
    }

    /**
     * Fullscreen button clicked
     */
    private void onFullScreenClicked(View view) {
        // State must be captured before releasePlayer nulls the player. Without a player, the last
        // values saved in the view model are used.
        Tutorial tutorial = lessonViewModel.getTutorial();
        int currentItem = player == null ? lessonViewModel.getLessonIndex() : player.getCurrentMediaItemIndex();
        long resumePositionTime = player == null ? lessonViewModel.getPlaybackPosition() : player.getCurrentPosition();
        boolean isLoopEnabled = lessonViewModel.getLoopEnabled();
        long videoDurationTime = lessonViewModel.getDuration();
        long loopATime = lessonViewModel.getStartPosition();
        long loopBTime = lessonViewModel.getEndPosition();
        // Counts as paused only when a player exists and is not playing; without a player this is
        // false.
        boolean videoPaused = player != null && !player.isPlaying();

        releasePlayer();

        openFullScreen(tutorial, currentItem, resumePositionTime, isLoopEnabled, videoDurationTime, loopATime, loopBTime, videoPaused);
    }

    /**
     * Loop toggle clicked
     */
    private void onLoopToggleClicked(View view) {
        // Flips the loop flag, then redraws the button and slider from the new value and restarts
        // the controller's hide timer.
        lessonViewModel.setLoopEnabled(!lessonViewModel.getLoopEnabled());
        updateLoopUi();
        enableControllerAutoHide();
    }

    /**
     * Controller visibility changed
     */
    private void onControllerVisibilityChanged(int visibility) {
        // The slider follows the controller's visibility only while looping; otherwise it stays
        // hidden, as updateLoopUi leaves it.
        if (lessonViewModel.getLoopEnabled()) {
            binding.loopRangeSlider.setVisibility(visibility);
        }
    }

    /**
     * Disable player controller auto-hide (while looping)
     */
    private void disableControllerAutoHide() {
        // Used while the loop slider is being dragged, so the controller cannot hide under the
        // user's finger.
        binding.playerView.showController();  // Show controller
        binding.playerView.setControllerShowTimeoutMs(0);  // 0 = never auto-hide
        binding.playerView.setControllerHideOnTouch(false);
    }

    /**
     * Enable player controller auto-hide
     */
    private void enableControllerAutoHide() {
        // Restores the normal controller behaviour after slider drags, loop toggles and buffering.
        binding.playerView.showController();  // Show controller
        binding.playerView.setControllerShowTimeoutMs(5000);  // 5 seconds
        binding.playerView.setControllerHideOnTouch(true);
    }

    /**
     * Update loop button and slider UI
     */
    private void updateLoopUi() {
        if (lessonViewModel.getLoopEnabled()) {
            binding.loopButton.setBackgroundResource(R.drawable.button_circle_background_blue);
            binding.loopRangeSlider.setVisibility(View.VISIBLE);
            binding.loopRangeSlider.setValueFrom(0);
            binding.loopRangeSlider.setValueTo(Math.max(1, lessonViewModel.getDuration())); // 0 until the video is ready
            // Slider values are milliseconds, the same units as the view model's A and B
            // positions.
            binding.loopRangeSlider.setValues((float) lessonViewModel.getStartPosition(), (float) lessonViewModel.getEndPosition());
            // Starts the one-second loop check, once: a check already running stops first.
            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
        } else {
            binding.loopButton.setBackgroundResource(R.drawable.button_circle_background_light);
            binding.loopRangeSlider.setVisibility(View.GONE);
        }
    }

    /**
     * Show/hide control buttons depending on lesson position
     */
    private void updateControlVisibility() {
        // INVISIBLE rather than GONE keeps the buttons' space, so the row does not shift between
        // lessons.
        if (lessonViewModel.isOnFirstLesson()) {
            binding.previousButton.setVisibility(View.INVISIBLE);
        } else {
            binding.previousButton.setVisibility(View.VISIBLE);
        }

        if (lessonViewModel.isOnLastLesson()) {
            binding.nextButton.setVisibility(View.INVISIBLE);
        } else {
            binding.nextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBack() {
        lessonViewModel.setPaused(true);
        releasePlayer();
        // Pause and release happen before the back navigation so the player does not outlive the
        // screen.
        onBackPressed();
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        // position must be below the number of tab titles.
        tab.setText(lessonViewModel.getTabTitles().get(position));
    }

    public class LessonFragmentAdapter extends FragmentStateAdapter {

        /**
         * Rebuilt by setupTabFragments for each lesson. The same fragment instances are reused
         * across rebuilds, and a tab's position depends on which tabs the lesson has.
         */
        private List<Fragment> fragments = new ArrayList<>();

        public LessonFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public Fragment getFragmentAt(int position) {
            // Returns null for positions past the list instead of throwing, as needed by the tab
            // listener in onCreate.
            if (position <= fragments.size() - 1) {
                return fragments.get(position);
            }
            return null;
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the prepared instance instead of constructing one, so the activity keeps
            // references it can update later.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // The count comes from the tab titles, so it is correct only while setupTabFragments
            // adds exactly one fragment for each title.
            return lessonViewModel.getTabTitles().size();
        }

        // Each fragment keeps its own id, so a tab that comes or goes between lessons does not
        // leave another tab's fragment under its title.
        @Override
        public long getItemId(int position) {
            return fragments.get(position).hashCode();
        }

        @Override
        public boolean containsItem(long itemId) {
            // Ids missing from the current list let the base adapter discard fragments of tabs the
            // new lesson lacks.
            return fragments.stream().anyMatch(fragment -> fragment.hashCode() == itemId);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }
    }

    /**
     * Setup tab fragments
     */
    private void setupTabFragments() {
        // Titles and fragments are added in pairs in a fixed order: Description, Lessons, then
        // Lyrics, Notation and Jam Track when the lesson has them. For example, a lesson with
        // lyrics and a jam URL but no notation gets four tabs: Description, Lessons, Lyrics, Jam
        // Track.
        List<String> tabTitlesList = new ArrayList<>();
        pagerAdapter.fragments.clear();
        Tutorial tutorial = lessonViewModel.getTutorial();
        Lesson lesson = lessonViewModel.getCurrentLesson();
        tabTitlesList.add(getString(R.string.description));
        // DESCRIPTION TAB
        if (descriptionFragment == null) {
            // Arguments are set only when a fragment is first created. Later lessons reach
            // existing fragments through their update methods instead.
            descriptionFragment = new TutorialDescriptionFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("TUTORIAL", tutorial);
            bundle.putSerializable("LESSON", lesson);
            descriptionFragment.setArguments(bundle);
            pagerAdapter.addFragment(descriptionFragment);
        } else {
            descriptionFragment.updateContent(tutorial, lesson);
            pagerAdapter.addFragment(descriptionFragment);
        }
        // LESSONS TAB
        tabTitlesList.add(getString(R.string.lessons));
        if (lessonsFragment == null) {
            lessonsFragment = new LessonsFragment();
            pagerAdapter.addFragment(lessonsFragment);
        } else {
            lessonsFragment.refreshLessons();
            pagerAdapter.addFragment(lessonsFragment);
        }
        // LYRICS TAB
        String lyrics = lesson.getLyrics();
        if (lyrics != null && !lyrics.isEmpty()) {
            tabTitlesList.add(getString(R.string.lyrics));
            if (lyricsFragment == null) {
                lyricsFragment = new LyricsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("LESSON", lesson);
                lyricsFragment.setArguments(bundle);
                pagerAdapter.addFragment(lyricsFragment);
            } else {
                lyricsFragment.updateLesson(lessonViewModel.getCurrentLesson());
                pagerAdapter.addFragment(lyricsFragment);
            }
        }
        // NOTATION TAB
        if (lesson.getNotationUrl() != null && !lesson.getNotationUrl().isEmpty()) {
            tabTitlesList.add(getString(R.string.notation));
            if (notationFragment == null) {
                notationFragment = new NotationFragment();
                pagerAdapter.addFragment(notationFragment);
            } else {
                notationFragment.refreshNotation();
                pagerAdapter.addFragment(notationFragment);
            }
        }
        // JAM TRACK TAB
        if (lesson.getJamUrl() != null && !lesson.getJamUrl().isEmpty()) {
            tabTitlesList.add(getString(R.string.jam_track));
            if (jamTrackFragment == null) {
                jamTrackFragment = new JamTrackFragment();
                pagerAdapter.addFragment(jamTrackFragment);
            } else {
                jamTrackFragment.initialize();
                pagerAdapter.addFragment(jamTrackFragment);
            }
        }
        // refresh tabs
        lessonViewModel.setTabTitles(tabTitlesList);
        // Titles are stored before the notify, because getItemCount reads them while the pager
        // refreshes.
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Update loop progress handler
     */
    private void updateProgress() {
        // Called every second by progressRunnable; outside the loop window it jumps back to A.
        if (lessonViewModel.getLoopEnabled() && !isWithinLoop()) {
            seekPlayerTo(lessonViewModel.getStartPosition());
        }
    }

    // seek inside the current lesson, keeping the play/pause state
    private void seekPlayerTo(long position) {
        if (player != null) {
            player.seekTo(lessonViewModel.getLessonIndex(), position);
            if (player.isPlaying()) {
                player.play();
            } else {
                player.pause();
            }
        }
    }

    /**
     * Select first lesson in tutorial
     */
    private void selectFirstLesson(boolean forceSeek) {
        List<Lesson> lessons = lessonViewModel.getTutorial().getLessons();
        // With no lessons nothing is selected, so no lesson-change event follows.
        if (lessons == null || lessons.isEmpty()) return;

        Lesson first = lessons.get(0);
        // forceSeek is passed through unchanged to the view model's selectLessonAt.
        lessonViewModel.selectLessonAt(0, forceSeek);
        lessonViewModel.recordLessonView(first.getId());
    }

    private void onVideoFullScreenResult(ActivityResult result) {
        // Only an OK result restores state, and the keys read here are the same ones
        // openFullScreen writes. Missing extras default to 0 or false.
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            Intent data = result.getData();
            restoreResumeState(
                    data.getIntExtra("MEDIATE_ITEM_INDEX", 0),
                    data.getLongExtra("RESUME_POSITION", 0),
                    data.getBooleanExtra("IS_LOOP_MODE", false),
                    data.getLongExtra("VIDEO_DURATION_TIME", 0),
                    data.getLongExtra("LOOP_A_TIME", 0),
                    data.getLongExtra("LOOP_B_TIME", 0),
                    data.getBooleanExtra("VIDEO_PAUSE_STATUS", false)
            );
        }
    }

    public void openFullScreen(Tutorial tutorial, int currentItem,
                               long resumePositionTime, boolean isLoopEnabled,
                               long videoDurationTime, long loopATime,
                               long loopBTime, boolean videoPaused) {

        // The extras carry the complete playback and loop state, so the full-screen screen can
        // continue playback and send the state back.
        Intent intent = new Intent(this, VideoFullScreenActivity.class);
        intent.putExtra("TUTORIAL", tutorial);
        intent.putExtra("MEDIATE_ITEM_INDEX", currentItem);
        intent.putExtra("RESUME_POSITION", resumePositionTime);
        intent.putExtra("IS_LOOP_MODE", isLoopEnabled);
        intent.putExtra("VIDEO_DURATION_TIME", videoDurationTime);
        intent.putExtra("LOOP_A_TIME", loopATime);
        intent.putExtra("LOOP_B_TIME", loopBTime);
        intent.putExtra("VIDEO_PAUSE_STATUS", videoPaused);
        resultLauncher.launch(intent);
    }

    public void pausePlayback()
    {
        // The loop check stops only if looping is enabled; the position is saved clamped at 0 so a
        // later seek restores it.
        if(lessonViewModel.getLoopEnabled())
            handler.removeCallbacks(progressRunnable);

        if (player != null){
            player.pause();
            lessonViewModel.setPlaybackPosition(Math.max(0, player.getContentPosition()));
        }
    }

    public void loadTutorial()
    {
        // Leaving full screen can leave the system bars changed, so they are reset before the
        // screen is shown.
        StatusBarHelper.resetSystemUi(this);
        StatusBarHelper.clearFullscreenFlag(this);
        StatusBarHelper.applyNightModeSystemUi(this);
        StatusBarHelper.setStatusBarColor(this, R.color.title_bar_background);

        Tutorial tutorial = lessonViewModel.getTutorial();
        lessonViewModel.setTutorial(tutorial);
        binding.playerView.setVisibility(View.VISIBLE);
        String userId = UserSession.getInstance().getUserId();
        // A signed-in user, with an API token and a user id, starts at the first unwatched lesson
        // through the unwatched-lessons observer; anyone else starts at the first lesson.
        if (UserSession.getInstance().hasApiToken() && userId != null) {
            unwatchedViewModel.loadUnwatchedLessons(tutorial.getId(), userId);
        } else {
            selectFirstLesson(false);
        }
        binding.titleText.setText(tutorial.getTitle());
        binding.artistText.setText(tutorial.getArtist());
        // The loop state in the view model outlives the activity, so the loop button, slider and
        // check are restored to match it.
        if (lessonViewModel.getLoopEnabled()) {
            binding.loopButton.setBackgroundResource(R.drawable.button_circle_background_blue);
            binding.loopRangeSlider.setVisibility(View.VISIBLE);
            handler.post(progressRunnable);
        } else {
            binding.loopButton.setBackgroundResource(R.drawable.button_circle_background_light);
            binding.loopRangeSlider.setVisibility(View.GONE);
        }

        ToolbarHelper.setLightStatusBar(this, false);
        ToolbarHelper.setupToolbar(this, true, this.lessonViewModel.getTutorial().getTitle(), false, this);
    }

    public void restoreResumeState(int currentItem, long resumePositionTime,
                                   boolean isLoopEnabled, long videoDurationTime,
                                   long loopATime, long loopBTime, boolean videoPaused) {
        // Runs when the full-screen screen returns OK. It handles only the system UI and the view
        // model; restoreState holds the index, position, loop and pause values sent back.
        StatusBarHelper.resetSystemUi(this);
        StatusBarHelper.clearFullscreenFlag(this);
        StatusBarHelper.applyNightModeSystemUi(this);
        StatusBarHelper.setStatusBarColor(this, R.color.title_bar_background);
        binding.playerView.setVisibility(View.VISIBLE);
        lessonViewModel.restoreState(currentItem, resumePositionTime,
                isLoopEnabled, videoDurationTime,
                loopATime, loopBTime, videoPaused);
        ToolbarHelper.setLightStatusBar(this, false);
        ToolbarHelper.setupToolbar(this, true, this.lessonViewModel.getTutorial().getTitle(), false, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getSupportActionBar may return null; that case is ignored and the toolbar from the
            // binding is used instead.
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
        }
        binding = LessonViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Keeps the screen on during lessons; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        OrientationHelper.lockOrientation(this);

        // EXTRACT TUTORIAL ID FROM INTENT
        String tutorialId = getIntent().getStringExtra("tutorialId");
        AnalyticsEvents.logLessonViewed();
        // INITIALIZE VIEW MODEL
        tutorialViewModel = new ViewModelProvider(this).get(TutorialViewModel.class);

        // OBSERVE TUTORIAL DATA
        tutorialViewModel.getTutorialLiveData().observe(this, this::onTutorialLoaded);

        // LOAD TUTORIAL
        tutorialViewModel.loadTutorial(tutorialId);
        // INIT LESSONPLAYER VIEWMODEL
        lessonViewModel = new ViewModelProvider(this).get(LessonPlayerViewModel.class);
        // OBSERVE CURRENT LESSON CHANGES
        lessonViewModel.getCurrentLessonLiveData().observe(this, this::applyLessonState);
        unwatchedViewModel = new ViewModelProvider(this)
                .get(RecentLessonsViewModel.class);
        // OBSERVE UNWATCHED LESSONS
        unwatchedViewModel.getUnwatchedLessons().observe(this, this::onUnwatchedLessonsChanged);
        // SETUP PAGER ADAPTER (TABS)
        pagerAdapter = new LessonFragmentAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);

        new com.google.android.material.tabs.TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                this::configureTab
        ).attach();

        // Fixed, centred tabs, so a lesson's two to five tabs share the bar width.
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // TAB SELECTION LISTENER
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new tab starts at the top of the scroll view instead of at the previous tab's
                // scroll offset.
                binding.scrollView.scrollTo(0, 0);
                int pos = tab.getPosition();
                Fragment fragment = pagerAdapter.getFragmentAt(pos);
                // The jam track plays its own audio, so the lesson video is paused (saving its
                // position) before the jam track resumes.
                if (fragment != null && fragment instanceof JamTrackFragment) {
                    pausePlayback();
                    ((JamTrackFragment) fragment).resumePlayback();
                }
            }
        });
        // CONTROL BUTTONS
        binding.previousButton.setOnClickListener(this::onPreviousLessonClicked);
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.nextButton.setOnClickListener(this::onNextLessonClicked);
        binding.fullScreenButton.setOnClickListener(this::onFullScreenClicked);
        // LOOP CONTROL (Slider)
        binding.loopRangeSlider.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            public void handleTouchStart(@NonNull RangeSlider slider) {
                disableControllerAutoHide();
            }

            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {
                handleTouchStart(slider);
            }

            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {
                handleTouchStop(slider);
            }

            public void handleTouchStop(@NonNull RangeSlider slider) {
                // The loop check is stopped while the new bounds are stored, then posted again at
                // the end, so one chain runs with the new values.
                handler.removeCallbacks(progressRunnable);
                List<Float> sliderValues = slider.getValues();
                // Slider value 0 becomes loop start A and value 1 becomes loop end B, as whole
                // milliseconds.
                for (int i = 0; i < sliderValues.size(); i++) {
                    if (i == 0)
                        lessonViewModel.setStartPosition(sliderValues.get(i).longValue());
                    else if (i == 1)
                        lessonViewModel.setEndPosition(sliderValues.get(i).longValue());
                }
                // If the current position is outside the new window, playback jumps to A at once
                // instead of waiting for the next one-second check.
                if (lessonViewModel.getLoopEnabled() && !isWithinLoop()) {
                    seekPlayerTo(lessonViewModel.getStartPosition());
                }
                enableControllerAutoHide();
                handler.post(progressRunnable);
            }
        });
        // LOOP TOGGLE
        binding.loopButton.setOnClickListener(this::onLoopToggleClicked);
        // CONTROLLER VISIBILITY LISTENER
        binding.playerView.setControllerVisibilityListener(
                visibility -> onControllerVisibilityChanged(visibility)
        );
        binding.toolbar.closeButton.setOnClickListener(this::onCloseClicked);
        // Created last in onCreate; the runnable and slider callbacks that use it run only after
        // onCreate returns.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop released the player (e.g. for the notation screen): it comes back for the lesson,
        // unless the full screen's result has already brought it back.
        if (player == null && lessonViewModel.getCurrentLesson() != null) {
            binding.playerView.setVisibility(View.VISIBLE);
            applyLessonState(lessonViewModel.getCurrentLesson());
        }
    }

    @Override
    public void onPause() {
        // Saves the position while the player still exists, because onStop releases it.
        pausePlayback();
        super.onPause();
    }

    @Override
    public void onStop() {
        // The player is recreated in onResume, or by preparePlayer on the next lesson state change.
        releasePlayer();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Called before super.onDestroy, while the view model is still reachable from this
        // activity.
        lessonViewModel.restartIfPaused();
        // The loop check keeps running after loop mode is turned off; it stops with the screen.
        handler.removeCallbacks(progressRunnable);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    private void onNextLessonClicked(View v) {
        // Only the view model changes here; the resulting lesson change reaches applyLessonState
        // through its observer.
        lessonViewModel.nextLesson();
    }

    private void onPreviousLessonClicked(View v) {
        lessonViewModel.previousLesson();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            // Buffering restarts the hide timer so the controller does not stay on screen
            // indefinitely.
            binding.progressBar.setVisibility(View.VISIBLE);
            enableControllerAutoHide();
        } else if (playbackState == Player.STATE_READY) {
            // B equal to 0 means no bounds were set for this item yet, so the first ready state
            // sets the full range. For example, a 180000 ms video gets A = 0 and B = 180000.
            if (lessonViewModel.getEndPosition() == 0) {
                long duration = player.getDuration();
                lessonViewModel.setDuration(duration);
                lessonViewModel.setStartPosition(0);
                lessonViewModel.setEndPosition(duration);
            }
            updateLoopUi();
            binding.progressBar.setVisibility(View.INVISIBLE);
        } else if (playbackState == Player.STATE_ENDED) {
            // Zeroing the bounds at the end makes the next ready state set them again from the new
            // item's duration.
            lessonViewModel.setDuration(0);
            lessonViewModel.setStartPosition(0);
            lessonViewModel.setEndPosition(0);
        }
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        // A transition comes from auto-advance or from seeking to another item, and the lesson
        // selection follows the playlist index.
        if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
            lessonViewModel.setAutoAdvance(true);
            int newIndex = player.getCurrentMediaItemIndex();
            lessonViewModel.selectLessonAt(newIndex, false);
        }
    }

    // false before loop start or within the last second before loop end
    private boolean isWithinLoop() {
        // Without a player the saved position counts. For example, with A=10000 and B=60000, a
        // position of 5000 or 59500 returns false, while 30000 returns true. A=0 skips the lower
        // check, and B=0 removes the upper bound.
        long position = player == null ? lessonViewModel.getPlaybackPosition() : player.getCurrentPosition();
        // The position is in milliseconds, the same units as A and B.
        if (lessonViewModel.getStartPosition() != 0l && position < lessonViewModel.getStartPosition())
            return false;
        return lessonViewModel.getEndPosition() == 0 || position < (lessonViewModel.getEndPosition() - 1000);
    }

    /**
     * Safe to call again once the player is gone: the player steps are skipped and the views are
     * only hidden again. The view model keeps the state applyLessonState needs to rebuild the
     * player.
     */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player.removeListener(this);
            player = null;
        }
        binding.loopRangeSlider.setVisibility(View.GONE);
        binding.playerView.setVisibility(View.GONE);
    }
}
