/*
 * Builds the home dashboard screen. It shows a block of navigation buttons whose layout depends on
 * device type, orientation and paid status, and three lists fed by activity-scoped view models.
 * onCreateView registers the observers first and then starts the loads. Each observer callback
 * copies its result into HomeListsViewModel, the one store that the adapters and the "view all"
 * actions read from. A "view all" tap made before data exists shows a tagged loading dialog; the
 * matching load callback later dismisses it and opens the full list. onResume reapplies window
 * styling and the subscription-dependent views each time the screen returns.
 */
package app.dashboard;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.access.AccessLevel;
import app.adapters.FeaturedTutorialAdapter;
import app.adapters.DashboardPlaylistAdapter;
import app.adapters.RecentLessonAdapter;
import app.dialogs.LoadingDialogFragment;
import app.fragments.BrowseSection;
import app.helper.OrientationHelper;
import app.helper.SpannableHelper;
import app.helper.StatusBarHelper;
import app.helper.ToolbarHelper;
import app.prefs.UserSession;
import app.ui.binding.DashboardBinding;
import app.viewmodel.HomeListsViewModel;
import app.viewmodel.PlaylistsViewModel;
import app.viewmodel.RecentLessonsViewModel;
import app.viewmodel.TutorialViewModel;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Playlist;
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.model.dashboard.RecentLesson;
import com.ralmevex.gt.ui.SubscriptionActivity;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends Fragment {

	/**
	 * Set in onCreateView and read by every view method; nothing in this class clears it, so those
	 * methods assume the view has been created.
	 */
	private DashboardBinding binding;
	/**
	 * Shared store for the three lists, obtained from the activity's provider so its contents
	 * outlive this fragment's view being recreated.
	 */
	private HomeListsViewModel homeListsViewModel;
	private PlaylistsViewModel playlistViewModel;
	private TutorialViewModel newestTutorialsViewModel;
	private RecentLessonsViewModel recentLessonsViewModel;
	private FeaturedTutorialAdapter newestTutorialAdapter;
	private RecentLessonAdapter recentLessonAdapter;
	private DashboardPlaylistAdapter playlistAdapter;
	private WizardActivityApp wizardActivity;
	/**
	 * Holds only the most recently shown dialog; each showLoadingDialog call replaces it, so
	 * dismissLoadingDialog only ever checks the latest one.
	 */
	private LoadingDialogFragment loadingDialog;
	/**
	 * Fragment-manager tags that let dismissLoadingDialog tell which list a waiting dialog belongs
	 * to.
	 */
	private String newestTutorialTag = "TAG_NEWEST_TUTORIAL_LOADING_DIALOG";
	private String recentLessonTag = "TAG_RECENT_LESSON_LOADING_DIALOG";
	/**
	 * Main-thread handler used to defer the playlist adapter update to a later pass of the message
	 * loop.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());


	/**
	 * Hides the collection section until onPlaylistsLoaded posts showPlaylists, and asks for 6
	 * playlists.
	 */
	private void loadPlaylists() {
		binding.collectionContainer.setVisibility(View.GONE);
		playlistViewModel.loadPlaylists(6);
	}

	/**
	 * Hides the recently watched section; onRecentLessonsLoaded shows it again only if the arrived
	 * list is non-empty.
	 */
	private void loadRecentLessons() {
		binding.recentlyWatchedContainer.setVisibility(View.GONE);
		recentLessonsViewModel.loadRecentLessons();
	}
	
	/**
	 * Navigates at once when the store already holds tutorials; a null or empty list counts as not
	 * loaded and shows a dialog tagged newestTutorialTag instead, which onNewestTutorialsLoaded
	 * later closes before opening the list.
	 */
	private void openNewestTutorials() {
		List<Tutorial> tutorials = homeListsViewModel.getTutorials();

		if (tutorials != null && !tutorials.isEmpty()) {
			wizardActivity.openNewestTutorials(homeListsViewModel.getTutorials());
		} else {
			showLoadingDialog(newestTutorialTag);
		}
	}
	
	private void openRecentLessons() {
		List<RecentLesson> lessons = homeListsViewModel.getRecentLessons();

		if (lessons != null && !lessons.isEmpty()) {
			// The list is copied into a new ArrayList before it is handed to the activity.
			wizardActivity.openRecentLessons(new ArrayList<>(homeListsViewModel.getRecentLessons()));
		} else {
			showLoadingDialog(recentLessonTag);
		}
	}

	private void showNewestTutorials() {
		List<Tutorial> tutorials = homeListsViewModel.getTutorials();
		// Unlike the recent lessons section, this one becomes visible even when the list is empty.
		newestTutorialAdapter.setTutorials(tutorials);
		binding.newestContainer.setVisibility(View.VISIBLE);
	}

	private void showRecentLessons() {
		List<RecentLesson> recents = homeListsViewModel.getRecentLessons();
		recentLessonAdapter.setTutorials(recents);
		// Calls isEmpty on the stored list, so this requires the store to hold a non-null list
		// when the observer fires.
		binding.recentlyWatchedContainer.setVisibility(homeListsViewModel.getRecentLessons().isEmpty() ? View.GONE : View.VISIBLE);
	}

	/**
	 * Acts only when the current dialog is on screen and carries the given tag, so a result that
	 * arrives with no dialog pending, or for the other list, changes nothing. For example, a tap
	 * on the recent lessons "view all" link with no data shows a dialog tagged recentLessonTag. A
	 * newest-tutorials result then passes newestTutorialTag and is ignored, while the
	 * recent-lessons result dismisses the dialog and opens the list.
	 */
	private void dismissLoadingDialog(String tag) {
		if (loadingDialog != null && loadingDialog.isVisible() && loadingDialog.getTag().equals(tag)) {
			loadingDialog.dismiss();
			// The list has arrived: it opens even when empty, rather than waiting again.
			if (tag.equals(newestTutorialTag)) {
				wizardActivity.openNewestTutorials(homeListsViewModel.getTutorials());
			} else if (tag.equals(recentLessonTag)) {
				wizardActivity.openRecentLessons(new ArrayList<>(homeListsViewModel.getRecentLessons()));
			}
		}
	}

	private void onNewestTutorialsLoaded(List<Tutorial> tutorials) {
		// The store is updated first so that both the adapter refresh and any pending navigation
		// in dismissLoadingDialog read the new list.
		homeListsViewModel.setTutorials(tutorials);
		showNewestTutorials();
		dismissLoadingDialog(newestTutorialTag);
	}

	private void onRecentLessonsLoaded(List<RecentLesson> lessons) {
		// Same order as for tutorials: store, then section, then any waiting dialog.
		homeListsViewModel.setRecentLessons(lessons);
		showRecentLessons();
		dismissLoadingDialog(recentLessonTag);
	}

	private void onPlaylistsLoaded(List<Playlist> playlists) {
		// The list is stored immediately, but the adapter update is deferred through the handler
		// rather than run inside the observer callback.
		homeListsViewModel.setPlaylists(playlists);
		schedulePlaylistUpdate();
	}
	
	private void schedulePlaylistUpdate() {
		handler.post(this::showPlaylists);
	}

	private void showPlaylists() {
		playlistAdapter.setPlaylists(homeListsViewModel.getPlaylists());
		// The section is shown for any result, including an empty list.
		binding.collectionContainer.setVisibility(View.VISIBLE);
	}

	private void openTutorial(Tutorial tutorial) {
		wizardActivity.openTutorialPreview(tutorial);
	}

	private void openRecentLesson(RecentLesson lesson) {
		// Recent lessons open by their id string with AccessLevel.FREE_UNKNOWN, not through a
		// preview of a Tutorial object.
		wizardActivity.setPreviewTutorial(lesson.getId().toString(), AccessLevel.FREE_UNKNOWN);

	}

	private void openPlaylist(Playlist playlist) {
		wizardActivity.openPlaylist(playlist);
	}
	
	private void onNewestTutorialsClick(View view) {
		openNewestTutorials();
	}
	
	private void onRecentLessonsClick(View view) {
		openRecentLessons();
	}

	private void onCollectionsClick(View view) {
		// Collections and the song library both go through openSongsLibrary; the enum constant's
		// name selects the section.
		wizardActivity.openSongsLibrary(BrowseSection.Section.COLLECTIONS.name());
	}

	private void onFreeLessonsClick(@NonNull View view) {
		wizardActivity.openFreeLessons();
	}

	private void onAllAccessFreeClick(@NonNull View view) {
		// Wired to the free lessons button in the tablet layout; it reaches the same destination
		// as onFreeLessonsClick.
		wizardActivity.openFreeLessons();
	}

	private void onBeginnerClick(@NonNull View view) {
		wizardActivity.openBeginnerLessons(null);
	}

	private void onExperiencedClick(@NonNull View view) {
		wizardActivity.openExperiencedLessons();
	}

	private void onSongLibraryClick(@NonNull View view) {
		wizardActivity.openSongsLibrary(BrowseSection.Section.SONGS.name());
	}

	private void onUpgradeClick(@NonNull View view) {
		// Starts the subscription screen as a separate activity on top of this one.
		startActivity(new Intent(requireActivity(), SubscriptionActivity.class));
	}
	
	private void refreshNewestTutorials() {
		// Results come back through the getNewestTutorials observer, not as a return value.
		newestTutorialsViewModel.loadNewestTutorials();
	}

	public void updateUpgradeText() {
		// Only tablets in landscape get the highlighted texts; every other configuration keeps
		// whatever text the layout supplies. Each figure string is passed to SpannableHelper
		// together with its string resource.
		if (OrientationHelper.isTablet()) {
			if (OrientationHelper.isLandscape()) {
				binding.tvFullAccessDescription1.setText(SpannableHelper.createHighlightedText(getContext(), R.string.upgrade_full_access_description1, new String[]{"11,000"}), TextView.BufferType.SPANNABLE);
				binding.tvFullAccessDescription2.setText(SpannableHelper.createHighlightedText(getContext(), R.string.upgrade_full_access_description2, new String[]{"1,000"}), TextView.BufferType.SPANNABLE);
			}
		}
	}

	/**
	 * Rebuilds the buttons from scratch, emptying the container first so that repeated calls do
	 * not stack rows. Paid phones get one row of three text buttons, unpaid phones get two rows of
	 * two card buttons, and tablets get one row of three buttons, or four when unpaid. Width 0
	 * with weight 1 splits each row equally: three buttons take a third each, four take a quarter.
	 */
	public void buildTopButtons() {
		binding.lessonsContainer.removeAllViews();

		Button btnBeginnerLessons;
		Button btnExperiencedLessons;
		Button btnSongLibrary;
		Button btnFreeLessons;

		if (!OrientationHelper.isTablet()) {
			if (UserSession.getInstance().isPaid()) {
				// LayoutParams sizes and margins are raw pixel values, not dp.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.weight = 1;
				int margin = 10;
				params.leftMargin = margin;
				params.rightMargin = margin;

				// Create row 1
				LinearLayout row1 = new LinearLayout(requireContext());
				LinearLayout.LayoutParams row1Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				row1.setLayoutParams(row1Params);
				row1.setOrientation(LinearLayout.HORIZONTAL);

				// Button 1
				btnBeginnerLessons = new Button(new ContextThemeWrapper(requireContext(), R.style.DashboardTopButton), null, R.style.DashboardTopButton);
				// One params object is shared by all three buttons, so any change to it affects
				// every one of them.
				btnBeginnerLessons.setLayoutParams(params);
				btnBeginnerLessons.setId(R.id.btn_beginner_lessons);
				btnBeginnerLessons.setBackground(getResources().getDrawable(R.drawable.beginner_lessons, null));
				btnBeginnerLessons.setText(R.string.beginner_lessons);
				row1.addView(btnBeginnerLessons);

				// Button 2
				btnExperiencedLessons = new Button(new ContextThemeWrapper(requireContext(), R.style.DashboardTopButton), null, R.style.DashboardTopButton);
				btnExperiencedLessons.setLayoutParams(params);
				btnExperiencedLessons.setId(R.id.btn_experienced_lessons);
				btnExperiencedLessons.setBackground(getResources().getDrawable(R.drawable.experienced_lessons, null));
				btnExperiencedLessons.setText(R.string.experienced_lessons);
				row1.addView(btnExperiencedLessons);

				// Button 3
				btnSongLibrary = new Button(new ContextThemeWrapper(requireContext(), R.style.DashboardTopButton), null, R.style.DashboardTopButton);
				btnSongLibrary.setLayoutParams(params);
				btnSongLibrary.setId(R.id.btn_song_library);
				btnSongLibrary.setBackground(getResources().getDrawable(R.drawable.song_library, null));
				btnSongLibrary.setText(R.string.song_library);
				row1.addView(btnSongLibrary);

				binding.lessonsContainer.addView(row1);
			} else {
				// Fixed-height cards in pixels instead of wrap_content; all four unpaid phone
				// buttons share these params.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 273);
				params.weight = 1;
				int margin = 15;
				params.leftMargin = margin;
				params.rightMargin = margin;
				params.topMargin = margin;
				params.bottomMargin = margin;

				LinearLayout row1 = new LinearLayout(requireContext());
				LinearLayout.LayoutParams row1Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				row1.setLayoutParams(row1Params);
				row1.setOrientation(LinearLayout.HORIZONTAL);

				btnBeginnerLessons = new Button(new ContextThemeWrapper(requireContext(), R.style.DashboardLessonsSmallButton), null, R.style.DashboardLessonsSmallButton);
				btnBeginnerLessons.setLayoutParams(params);
				btnBeginnerLessons.setId(R.id.btn_beginner_lessons);
				btnBeginnerLessons.setBackground(getResources().getDrawable(R.drawable.btn_beginner_lessons_card, null));
				row1.addView(btnBeginnerLessons);

				btnExperiencedLessons = new Button(new ContextThemeWrapper(requireContext(), R.style.DashboardLessonsSmallButton), null, R.style.DashboardLessonsSmallButton);
				btnExperiencedLessons.setLayoutParams(params);
				btnExperiencedLessons.setId(R.id.btn_experienced_lessons);
				btnExperiencedLessons.setBackground(getResources().getDrawable(R.drawable.btn_experienced_lessons_card, null));
				row1.addView(btnExperiencedLessons);

				LinearLayout row2 = new LinearLayout(requireContext());
				LinearLayout.LayoutParams row2Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				row2.setLayoutParams(row2Params);
				row2.setOrientation(LinearLayout.HORIZONTAL);

				btnSongLibrary = new Button(new ContextThemeWrapper(requireContext(), R.style.DashboardLessonsSmallButton), null, R.style.DashboardLessonsSmallButton);
				btnSongLibrary.setLayoutParams(params);
				btnSongLibrary.setId(R.id.btn_song_library);
				btnSongLibrary.setBackground(getResources().getDrawable(R.drawable.btn_song_library_card, null));
				row2.addView(btnSongLibrary);

				btnFreeLessons = new Button(new ContextThemeWrapper(requireContext(), R.style.DashboardLessonsSmallButton), null, R.style.DashboardLessonsSmallButton);
				btnFreeLessons.setLayoutParams(params);
				btnFreeLessons.setId(R.id.btn_free_lessons);
				btnFreeLessons.setBackground(getResources().getDrawable(R.drawable.btn_free_lessons_card, null));
				// The free lessons button gets its listener here, because the shared listener
				// setup at the end of the method covers only the other three buttons.
				btnFreeLessons.setOnClickListener(this::onFreeLessonsClick);
				row2.addView(btnFreeLessons);

				binding.lessonsContainer.addView(row1);
				binding.lessonsContainer.addView(row2);
			}
		} else {
			LinearLayout.LayoutParams params;
			// This branch reads orientation from the resource configuration, while
			// updateUpgradeText and onCreateView ask OrientationHelper.
			int orientation = requireContext().getResources().getConfiguration().orientation;

			// Card height in pixels depends on orientation and paid status; for example, a paid
			// session in landscape gets cards 300 pixels high.
			if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				if (!UserSession.getInstance().isPaid()) {
					params = new LinearLayout.LayoutParams(0, 210);
				} else {
					params = new LinearLayout.LayoutParams(0, 240);
				}
			} else {
				if (!UserSession.getInstance().isPaid()) {
					params = new LinearLayout.LayoutParams(0, 265);
				} else {
					params = new LinearLayout.LayoutParams(0, 300);
				}
			}

			params.weight = 1;
			int margin = 15;
			params.leftMargin = margin;
			params.rightMargin = margin;
			params.topMargin = margin;
			params.bottomMargin = margin;

			LinearLayout mainLayout = new LinearLayout(requireContext());
			LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			mainLayout.setLayoutParams(mainLayoutParams);
			// Only paid sessions in landscape get side padding, which narrows a row that then
			// holds three buttons rather than four.
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				if (UserSession.getInstance().isPaid()) {
					mainLayout.setPadding(150, 0, 150, 0);
				}
			}
			mainLayout.setOrientation(LinearLayout.HORIZONTAL);

			btnBeginnerLessons = new Button(new ContextThemeWrapper(requireContext(), R.style.DashboardLessonsSmallButton), null, R.style.DashboardLessonsSmallButton);;
			btnBeginnerLessons.setLayoutParams(params);
			btnBeginnerLessons.setId(R.id.btn_beginner_lessons);
			btnBeginnerLessons.setBackground(getResources().getDrawable(R.drawable.btn_beginner_lessons_card, null));
			mainLayout.addView(btnBeginnerLessons);

			btnExperiencedLessons = new Button(new ContextThemeWrapper(requireContext(), R.style.DashboardLessonsSmallButton), null, R.style.DashboardLessonsSmallButton);;
			btnExperiencedLessons.setLayoutParams(params);
			btnExperiencedLessons.setId(R.id.btn_experienced_lessons);
			btnExperiencedLessons.setBackground(getResources().getDrawable(R.drawable.btn_experienced_lessons_card, null));
			mainLayout.addView(btnExperiencedLessons);

			btnSongLibrary = new Button(new ContextThemeWrapper(requireContext(), R.style.DashboardLessonsSmallButton), null, R.style.DashboardLessonsSmallButton);;
			btnSongLibrary.setLayoutParams(params);
			btnSongLibrary.setId(R.id.btn_song_library);
			btnSongLibrary.setBackground(getResources().getDrawable(R.drawable.btn_song_library_card, null));
			mainLayout.addView(btnSongLibrary);

			// The fourth button is created only for unpaid sessions.
			if (!UserSession.getInstance().isPaid()) {
				btnFreeLessons = new Button(new ContextThemeWrapper(requireContext(), R.style.DashboardLessonsSmallButton), null, R.style.DashboardLessonsSmallButton);;
				btnFreeLessons.setLayoutParams(params);
				btnFreeLessons.setId(R.id.btn_free_lessons);
				btnFreeLessons.setBackground(getResources().getDrawable(R.drawable.btn_free_lessons_card, null));
				btnFreeLessons.setOnClickListener(this::onAllAccessFreeClick);
				mainLayout.addView(btnFreeLessons);
			}

			binding.lessonsContainer.addView(mainLayout);
		}

		// Every branch above must assign these three buttons, or these calls would not compile,
		// since local variables must be definitely assigned before use.
		btnBeginnerLessons.setOnClickListener(this::onBeginnerClick);
		btnExperiencedLessons.setOnClickListener(this::onExperiencedClick);
		btnSongLibrary.setOnClickListener(this::onSongLibraryClick);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Sets the activity title once per fragment instance, before any view exists.
		super.onCreate(savedInstanceState);
		requireActivity().setTitle(R.string.title_fragment_dashboard);
	}

	public void showLoadingDialog(String tag) {
		// Creates a fresh dialog on every call; the tag given to show is what dismissLoadingDialog
		// later compares through getTag.
		loadingDialog = LoadingDialogFragment.newInstance("Data is loading");
		loadingDialog.show(getChildFragmentManager(), tag);
	}

	@Nullable
	@Override
	public View onCreateView(
		@NonNull LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState
	) {
		// Passes false for attach because the fragment framework adds the returned root to the
		// container itself.
		binding = DashboardBinding.inflate(inflater, container, false);
		// The cast requires the host to be a WizardActivityApp; any other host throws
		// ClassCastException here.
		wizardActivity = (WizardActivityApp)requireActivity();
		// All four view models come from the activity's provider, so other fragments of the same
		// activity receive the same instances.
		homeListsViewModel = new ViewModelProvider(requireActivity()).get(HomeListsViewModel.class);
		newestTutorialsViewModel = new ViewModelProvider(requireActivity()).get(TutorialViewModel.class);
		recentLessonsViewModel = new ViewModelProvider(requireActivity()).get(RecentLessonsViewModel.class);
		playlistViewModel = new ViewModelProvider(requireActivity()).get(PlaylistsViewModel.class);

		buildTopButtons();

		// Observers are bound to the view lifecycle, so callbacks stop when the view is destroyed.
		// A recreated view registers new observers, and LiveData delivers any value it already
		// holds once the view becomes active.
		newestTutorialsViewModel.getNewestTutorials().observe(getViewLifecycleOwner(), this::onNewestTutorialsLoaded);
		// The adapter starts with whatever the shared store already holds, which may come from an
		// earlier view.
		newestTutorialAdapter = new FeaturedTutorialAdapter(
			requireActivity(),
			homeListsViewModel.getTutorials(),
			this::openTutorial
		);
		binding.newestRecyclerView.setAdapter(newestTutorialAdapter);
		binding.newestRecyclerView.setLayoutManager(
			new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));

		recentLessonsViewModel.getRecentLessons().observe(getViewLifecycleOwner(), this::onRecentLessonsLoaded);
		recentLessonAdapter = new RecentLessonAdapter(
			requireActivity(),
			homeListsViewModel.getRecentLessons(),
			this::openRecentLesson
		);
		binding.recentLessonRecyclerView.setAdapter(recentLessonAdapter);
		binding.recentLessonRecyclerView.setLayoutManager(
			new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));

		playlistViewModel.getPlaylists().observe(getViewLifecycleOwner(), this::onPlaylistsLoaded);
		playlistAdapter = new DashboardPlaylistAdapter(
			homeListsViewModel.getPlaylists(),
			this::openPlaylist

		);
		binding.playlistRecyclerView.setAdapter(playlistAdapter);

		// Six-column grid on landscape tablets, a horizontal strip on portrait tablets, and a
		// three-column grid on phones; six columns match the six playlists requested in
		// loadPlaylists.
		if (OrientationHelper.isTablet()) {
			if (OrientationHelper.isLandscape()) {
				binding.playlistRecyclerView.setLayoutManager(
					new GridLayoutManager(requireActivity(), 6));
			} else {
				binding.playlistRecyclerView.setLayoutManager(
					new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
			}
		} else {
			binding.playlistRecyclerView.setLayoutManager(
				new GridLayoutManager(requireActivity(), 3));
		}
		// Nested scrolling is turned off so that the enclosing scroll container handles all
		// scrolling.
		binding.playlistRecyclerView.setNestedScrollingEnabled(false);

		binding.viewAllNewest.setOnClickListener(this::onNewestTutorialsClick);
		binding.viewAllRecentlyWatched.setOnClickListener(this::onRecentLessonsClick);
		binding.viewAllCollection.setOnClickListener(this::onCollectionsClick);

		// The loads start only after every observer and adapter exists, so any result delivered
		// can be shown.
		refreshNewestTutorials();

		loadRecentLessons();
		loadPlaylists();

		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		// These window settings belong to the activity, so they are reapplied every time this
		// screen resumes.
		requireActivity().getWindow().getDecorView().setSystemUiVisibility(
			View.SYSTEM_UI_FLAG_VISIBLE);
		StatusBarHelper.setStatusBarColor(requireActivity(), R.color.dashboard_top_background);
		StatusBarHelper.applyNightModeSystemUi(requireActivity());
		ToolbarHelper.hideToolbar((AppCompatActivity)requireActivity());
		updateUpgradeText();
		// Paid status is read again on each resume, so a change made while the user was away shows
		// up on return.
		refreshSubscriptionViews();
	}

	private void updateSubscriptionViews() {
		boolean userSubscribed = UserSession.getInstance().isPaid();
		// upgradeContainer is null-checked before use, while btnUpgrade below is not.
		if (binding.upgradeContainer != null) {
			if (userSubscribed) {
				binding.upgradeContainer.setVisibility(View.GONE);
				if (OrientationHelper.isLandscape()) {
					// For paid sessions in landscape, the playlist container's weight becomes 3 so
					// it grows into the space the hidden upgrade area leaves.
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.nsvPlayListsContainer.getLayoutParams();
					params.weight = 3.0f;
					binding.nsvPlayListsContainer.setLayoutParams(params);
				}
			} else {
				binding.upgradeContainer.setVisibility(View.VISIBLE);
			}
		}

		if (userSubscribed) {
			binding.btnUpgrade.setVisibility(View.GONE);
		} else {
			binding.btnUpgrade.setVisibility(View.VISIBLE);
			binding.btnUpgrade.setOnClickListener(this::onUpgradeClick);
		}
	}

	public void refreshSubscriptionViews() {
		// runOnUiThread runs the update at once when already on the main thread and posts it
		// otherwise, so callers on any thread can use this.
		requireActivity().runOnUiThread(this::updateSubscriptionViews);
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
