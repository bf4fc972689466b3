package com.ralmevex.gt.ui.wizard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingResult;
import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Category;
import com.ralmevex.gt.model.CourseItemGroup;
import com.ralmevex.gt.model.FreeLessonsTutorial;
import com.ralmevex.gt.model.LogoutResponse;
import com.ralmevex.gt.model.Playlist;
import com.ralmevex.gt.model.StatusResponse;
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.model.artist.Artist;
import com.ralmevex.gt.model.dashboard.RecentLesson;
import com.ralmevex.gt.model.progress.ProgressInfoResponse;
import com.ralmevex.gt.model.progress.ProgressInfoTutorial;
import com.ralmevex.gt.model.song.Song;
import com.ralmevex.gt.model.user.MeResponse;
import com.ralmevex.gt.ui.SortFilterActivity;
import com.ralmevex.gt.ui.SubscriptionActivity;
import com.ralmevex.gt.ui.login.LoginActivity;
import com.ralmevex.gt.ui.tutorial.LessonViewActivity;
import com.squareup.picasso.Picasso;

import app.access.AccessLevel;

import app.ui.binding.ActivityWizardBinding;

import app.api.AccountApi;
import app.api.ProgressApi;

import app.callback.ApiCallback;

import app.prefs.UserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import ui.fragments.HelpFragment;
import ui.fragments.ProgressFragment;
import ui.fragments.SearchFragment;
import ui.fragments.SearchResultsFragment;
import ui.fragments.BeginnerSongsFragment;

import app.fragments.BrowseSection;

import app.tutorials.CourseFragment;
import app.tutorials.TutorialListFragment;
import app.tutorials.PlaylistFragment;
import app.tutorials.RecentLessonsFragment;

import app.ui.CoursesFragment;

import app.dashboard.BeginnerLessonsFragment;
import app.dashboard.StylesFragment;
import app.dashboard.DashboardFragment;
import app.dashboard.ExperiencedLessonsFragment;
import app.dashboard.FreeLessonsFragment;

import app.helper.OrientationHelper;
import app.helper.ImageUrls;
import app.helper.AnalyticsEvents;
import app.helper.ToolbarHelper;
import app.helper.Callback;
import app.helper.ActionListener;

import app.viewmodel.SongListViewModel;
import app.viewmodel.TutorialViewModel;
import app.viewmodel.NavigationViewModel;
import app.viewmodel.UpgradeSubscriptionViewModel;
import app.viewmodel.ArtistsViewModel;

import artist.ArtistDetailFragment;

import tutorialtabs.TutorialDescriptionFragment;

import account.AccountFragment;

/**
 * Activity that reacts to its own tab and drawer listeners and also exposes public open methods
 * other screens can call to navigate inside its single container.
 */
public class WizardActivityApp extends AppCompatActivity
{
    /**
     * Access level handed to showTutorial when the preview tutorial arrives; setPreviewTutorial
     * overwrites it before each load, and FREE_UNKNOWN makes showTutorial fall back to the
     * tutorial's own free flag.
     */
    private AccessLevel freeStatus;
    private ArtistsViewModel artistsViewModel;
    private SongListViewModel songViewModel;
    /**
     * Owns the billing client connected in onCreate; obtained from ViewModelProvider, so it is
     * kept across configuration changes.
     */
    protected UpgradeSubscriptionViewModel billingViewModel;
    /**
     * Indexed in tab order: 0 help, 1 progress, 2 dashboard, 3 search, 4 menu. Index 2 is the same
     * drawable in both lists, so the dashboard tab looks the same whether selected or not.
     */
    private final List<Integer> unselectedTabIcons = Arrays.asList(R.drawable.tab_help,
            R.drawable.tab_progress, R.drawable.onboard_logo, R.drawable.tab_search, R.drawable.tab_menu);
    /**
     * Same index order as the unselected list; highlightTab and resetTabIcons rely on the two
     * lists lining up position by position.
     */
    private final List<Integer> selectedTabIcons = Arrays.asList(R.drawable.tab_help_selected,
            R.drawable.tab_progress_selected, R.drawable.onboard_logo, R.drawable.tab_search_selected,
            R.drawable.tab_menu_selected);
    /**
     * Holds the selected tab section and the fragment treated as current; it survives recreation,
     * unlike the activity's own fields.
     */
    private NavigationViewModel navigationViewModel;
    private TutorialViewModel tutorialViewModel;
    /**
     * Inflated in onCreate; every UI method dereferences it, so none of them may run before
     * onCreate has set it.
     */
    private ActivityWizardBinding binding;

    /**
     * Deep-link value read from the launching intent; onStart acts on it once and then sets it
     * back to null.
     */
    public String lessonLink;

    // --- Navigation/UI
    public enum NavSection
    {
        /**
         * No tab is highlighted; highlightTab returns without changes for it, and clearSelection
         * stores it when leaving the tab roots.
         */
        UNSELECTED,
        HELP,
        PROGRESS,
        DASHBOARD,
        SEARCH,
        MENU
    }

    /**
     * Starts with an unknown access level, so a preview shown before any setPreviewTutorial call
     * judges access from the tutorial itself.
     */
    public WizardActivityApp()
    {
        freeStatus = AccessLevel.FREE_UNKNOWN;
    }

    /**
     * Highlights the menu tab and replaces the container with the account screen, sliding in from
     * the right. No back stack entry is added, and the drawer is closed afterwards.
     */
    private void onAccountClicked(View a_view)
    {
        resetTabIcons();

        highlightTab(NavSection.MENU);
        navigationViewModel.setSelectedSection(NavSection.MENU);
        addFragmentFromRight(new AccountFragment(), "AccountFragment");
        closeDrawer();
    }

    /**
     * Fills the preview drawer and decides whether playback is allowed. For example, with
     * FREE_UNKNOWN, an unpaid user and a tutorial whose isFree is false, the result is disabled
     * and only the upgrade button shows. If FREE is passed explicitly, playback is enabled even
     * when isFree is false.
     */
    private void showTutorial(Tutorial a_tutorial, final AccessLevel a_freeStatus)
    {
        // Logged for every NOT_FREE preview, before the paid check, so paid users viewing such a
        // tutorial are logged too.
        if (a_freeStatus == AccessLevel.NOT_FREE)
        {
            AnalyticsEvents.logUpgradePageViewed();
        }

        // Guarded so a layout without this close button does not cause a NullPointerException.
        if (binding.previewLayout.closePreview != null)
        {
            binding.previewLayout.closePreview.setOnClickListener(a_view -> onOverlayClicked(a_view));
        }

        Picasso.get().load(thumbnailOf(a_tutorial)).into(binding.previewLayout.tutorialThumbnail);
        binding.previewLayout.tutorialTitle.setText(a_tutorial.getTitle());
        String l_Artist = a_tutorial.getArtist();
        // A null or empty artist falls back to the instructor's name for the subtitle.
        if (l_Artist == null || l_Artist.isEmpty())
        {
            l_Artist = a_tutorial.getInstructorName();
        }

        binding.previewLayout.artistName.setText(l_Artist);
        // The image copyright comes with the artist's songs; until then none (not the last one).
        binding.previewLayout.tvImageCopyright.setVisibility(View.GONE);
        // Each preview replaces the description pane with a new fragment, which receives the
        // tutorial under the "TUTORIAL" key.
        TutorialDescriptionFragment l_DescriptionFragment = new TutorialDescriptionFragment();
        Bundle l_Bundle = new Bundle();
        l_Bundle.putSerializable("TUTORIAL", a_tutorial);
        l_DescriptionFragment.setArguments(l_Bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentDescription, l_DescriptionFragment).commit();


        boolean l_IsEnabled;
        // FREE_UNKNOWN asks the tutorial itself; any known level trusts the caller, and being paid
        // always enables playback.
        if (a_freeStatus == AccessLevel.FREE_UNKNOWN)
        {
            l_IsEnabled = UserSession.getInstance().isPaid() || a_tutorial.isFree();
        } else
        {
            l_IsEnabled = UserSession.getInstance().isPaid() || a_freeStatus == AccessLevel.FREE;
        }


        // Enabled shows progress, begin and watch and hides upgrade; disabled shows only upgrade,
        // so exactly one set of actions is visible.
        binding.previewLayout.progressContainer.setVisibility(l_IsEnabled ? View.VISIBLE : View.GONE);
        binding.previewLayout.beginButton.setVisibility(l_IsEnabled ? View.VISIBLE : View.GONE);
        binding.previewLayout.watchButton.setVisibility(l_IsEnabled ? View.VISIBLE : View.GONE);
        binding.previewLayout.upgradeButton.setVisibility(l_IsEnabled ? View.GONE : View.VISIBLE);

        if (l_IsEnabled)
        {
            binding.previewLayout.beginButton.setOnClickListener(a_view -> showTutorialFromMenu(a_tutorial, a_view));
            binding.previewLayout.watchButton.setOnClickListener(a_view -> onPreviewPlayClicked(a_tutorial, a_view));

            // Expects a ProgressInfoResponse whose message is a ProgressInfoTutorial. A tutorial
            // with 3 of 10 lessons done sets the bar to max 10 and progress 3, labelled "3 OF 10
            // LESSONS WATCHED".
            ApiCallback l_FetchProgressInfoCallback = new ApiCallback()
            {
                @Override
                public <T> void onSuccess(T a_response)
                {
                    ProgressInfoTutorial l_ProgressInfoTutorial =
                            (ProgressInfoTutorial) ((ProgressInfoResponse) a_response).getMessage();

                    binding.previewLayout.progressBar.setMax(l_ProgressInfoTutorial.getTotal());
                    binding.previewLayout.progressBar.setProgress(l_ProgressInfoTutorial.getCompleted());
                    binding.previewLayout.progressBarText.setText(String.format(
                            "%d OF %d LESSONS WATCHED",
                            l_ProgressInfoTutorial.getCompleted(),
                            l_ProgressInfoTutorial.getTotal()));
                    // A completed tutorial hides the begin button even though the enabled branch
                    // showed it above.
                    binding.previewLayout.beginButton.setVisibility(l_ProgressInfoTutorial.is_completed() ? View.GONE : View.VISIBLE);

                    // In the enabled branch the left panel is revealed once progress loads, or
                    // without it after a failed fetch.
                    showPreviewLeftPanel();
                }

                @Override
                public <T> void onFailure(T a_error)
                {
                    showPreviewLeftPanel();
                }
            };

            // Results arrive through the callback; until then the left panel stays in whatever
            // state it had before.
            ProgressApi.fetchProgressInfo(a_tutorial.getId(), l_FetchProgressInfoCallback);
        } else
        {
            // Nothing needs loading when disabled, so the left panel is revealed immediately;
            // upgrade opens SubscriptionActivity.
            binding.previewLayout.upgradeButton.setOnClickListener(a_view -> onSubscribeClicked(a_view));
            showPreviewLeftPanel();
        }
    }

    private void onRateAppClicked(View a_view)
    {
        rateApp();
        closeDrawer();
    }

    /**
     * Acts only when the container currently holds the dashboard, rebuilding its top buttons and
     * subscription views so they reflect the account tier just stored.
     */
    private void refreshDashboard()
    {
        Fragment l_Fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (l_Fragment != null && l_Fragment instanceof DashboardFragment)
        {
            DashboardFragment l_DashboardFragment = (DashboardFragment) l_Fragment;
            l_DashboardFragment.buildTopButtons();
            l_DashboardFragment.refreshSubscriptionViews();
        }
    }

    private void onHelpCenterClicked(View a_view)
    {
        // Opens the support site through whichever app handles web links, then closes the drawer.
        Intent l_BrowserIntent =
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.ralmevex.com/hc/en-us"));
        startActivity(l_BrowserIntent);

        closeDrawer();
    }

    /**
     * Observer of TutorialViewModel's tutorial; it reads freeStatus, which setPreviewTutorial set
     * before starting the load.
     */
    private void onPreviewTutorialChanged(Tutorial a_Tutorial)
    {
        showTutorial(a_Tutorial, freeStatus);
        String l_ArtistName = a_Tutorial.getArtist();
        if (l_ArtistName != null)
        {
            songViewModel.loadSongs(ImageUrls.normalizeName(l_ArtistName));
        }
    }

    /**
     * A click on the section already selected is ignored so its fragment is not recreated.
     * Otherwise icons are reset before highlighting, the root fragment replaces the container, and
     * the selection is stored last.
     */
    private void onHelpTabClicked(View a_view)
    {
        if (navigationViewModel.getSelectedSection() == NavSection.HELP)
        {
            return;
        }

        resetTabIcons();
        highlightTab(NavSection.HELP);
        showSectionFragment(NavSection.HELP);
        navigationViewModel.setSelectedSection(NavSection.HELP);
    }

    private void onProgressTabClicked(View a_view)
    {
        if (navigationViewModel.getSelectedSection() == NavSection.PROGRESS)
        {
            return;
        }

        resetTabIcons();
        highlightTab(NavSection.PROGRESS);
        showSectionFragment(NavSection.PROGRESS);
        navigationViewModel.setSelectedSection(NavSection.PROGRESS);
    }

    private void onDashboardTabClicked(View a_view)
    {
        if (navigationViewModel.getSelectedSection() == NavSection.DASHBOARD)
        {
            return;
        }

        resetTabIcons();
        highlightTab(NavSection.DASHBOARD);
        showSectionFragment(NavSection.DASHBOARD);
        navigationViewModel.setSelectedSection(NavSection.DASHBOARD);
    }

    private void onSearchTabClicked(View a_view)
    {
        if (navigationViewModel.getSelectedSection() == NavSection.SEARCH)
        {
            return;
        }

        resetTabIcons();
        highlightTab(NavSection.SEARCH);
        showSectionFragment(NavSection.SEARCH);
        navigationViewModel.setSelectedSection(NavSection.SEARCH);
    }

    /**
     * Bound to the preview's begin button. It checks the tutorial's progress status with the
     * server and navigates only when the status is "success"; a failure changes nothing.
     */
    private void showTutorialFromMenu(final Tutorial a_tutorial, View a_view)
    {
        ApiCallback l_CheckStatusCallback = new ApiCallback()
        {
            @Override
            public <T> void onSuccess(T a_response)
            {
                if (((StatusResponse) a_response).getStatus().equals("success"))
                {
                    // Posted to the UI thread because navigate closes the drawer and touches
                    // fragments.
                    runOnUiThread(() -> navigate(a_tutorial));
                }
            }

            @Override
            public <T> void onFailure(T a_error)
            {
            }

            private void navigate(Tutorial a_tutorial)
            {
                binding.drawerLayout.closeDrawer(Gravity.END);
                Fragment l_Fragment = getSupportFragmentManager().findFragmentById(R.id.container);
                // With no fragment in the container, only the drawer is closed.
                if (l_Fragment == null)
                {
                    return;
                }

                // Only these three fragment types can scroll to a tutorial; any other fragment is
                // left as it is. Integer.parseInt throws NumberFormatException for a non-numeric
                // id.
                if (l_Fragment instanceof CoursesFragment)
                {
                    ((CoursesFragment) l_Fragment).scrollToTutorial(Integer.parseInt(a_tutorial.getId()));
                } else if (l_Fragment instanceof CourseFragment)
                {
                    ((CourseFragment) l_Fragment).scrollToItem(Integer.parseInt(a_tutorial.getId()));
                } else if (l_Fragment instanceof BrowseSection)
                {
                    ((BrowseSection) l_Fragment).scrollToTutorial(Integer.parseInt(a_tutorial.getId()));
                }
            }
        };

        ProgressApi.fetchProgressStatus(a_tutorial.getId(), l_CheckStatusCallback);
    }

    /**
     * Lets a CoursesFragment in the container react before the lesson activity starts; other
     * fragments are not told.
     */
    private void onPreviewPlayClicked(Tutorial a_tutorial, View a_view)
    {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null && fragment instanceof CoursesFragment)
        {
            ((CoursesFragment) fragment).onLessonOpened();
        }

        openLessonView(a_tutorial);
    }

    /**
     * Session data is cleared only on a non-null response with status "success". The tier becomes
     * "unpaid", the identity fields become null, and login starts in place of this activity. Any
     * other outcome leaves the user signed in.
     */
    private void logout()
    {
        AccountApi.logout(new ApiCallback()
        {
            @Override
            public <T> void onSuccess(T a_response)
            {
                LogoutResponse l_LogoutResponse = (LogoutResponse) a_response;
                if (l_LogoutResponse != null && l_LogoutResponse.getStatus().equals("success"))
                {
                    UserSession.getInstance().setAccountTier("unpaid");
                    UserSession.getInstance().setUserId(null);
                    UserSession.getInstance().setApiToken(null);
                    UserSession.getInstance().setEmail(null);
                    UserSession.getInstance().setUpgradeToken(null);
                    UserSession.getInstance().setUsername(null);
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    finish();
                }
            }

            @Override
            public <T> void onFailure(T a_error)
            {
            }
        });
    }

    /**
     * Maps the server's payment status to the stored tier: "paid" in any letter case gives paid,
     * and anything else, including null, gives unpaid. A failed fetch keeps the previous tier and
     * skips the dashboard refresh.
     */
    private void refreshUserPayment()
    {
        AccountApi.fetchMe(new ApiCallback()
        {
            @Override
            public <T> void onSuccess(T a_response)
            {
                String l_PaymentStatus = ((MeResponse) a_response).getPayment_status();
                if (l_PaymentStatus != null && l_PaymentStatus.equalsIgnoreCase("paid"))
                {
                    UserSession.getInstance().setAccountTier("paid");
                } else
                {
                    UserSession.getInstance().setAccountTier("unpaid");
                }

                refreshDashboard();
            }

            @Override
            public <T> void onFailure(T a_error)
            {
            }
        });
    }

    /**
     * The drawer holds three mutually exclusive children: empty, menu and preview. This shows only
     * the menu one, and the drawer's close listener restores the empty one.
     */
    private void showMenuPanel()
    {
        binding.drawerLayout.openDrawer(Gravity.END);
        binding.drawerLayout.findViewById(R.id.empty_layout).setVisibility(View.GONE);
        binding.drawerLayout.findViewById(R.id.menu_layout).setVisibility(View.VISIBLE);
        binding.drawerLayout.findViewById(R.id.preview_layout).setVisibility(View.GONE);
    }

    /**
     * Maps a section to its root fragment. MENU opens the drawer instead of touching the
     * container, and UNSELECTED does nothing.
     */
    private void showSectionFragment(NavSection a_Section)
    {
        if (a_Section == NavSection.HELP)
        {
            replaceFragment(new HelpFragment(), "HelpFragment");
        } else if (a_Section == NavSection.PROGRESS)
        {
            replaceFragment(new ProgressFragment(), "ProgressFragment");
        } else if (a_Section == NavSection.DASHBOARD)
        {
            replaceFragment(new DashboardFragment(), "DashboardFragment");
        } else if (a_Section == NavSection.SEARCH)
        {
            replaceFragment(new SearchFragment(), "SearchTermFragment");
        } else if (a_Section == NavSection.MENU)
        {
            showMenuPanel();
        }
    }

    /**
     * Opens the drawer on the preview child first; its content is filled later, when the tutorial
     * view model's observer fires.
     */
    private void showPreview(String a_TutorialId)
    {
        binding.drawerLayout.openDrawer(Gravity.END);
        binding.drawerLayout.findViewById(R.id.empty_layout).setVisibility(View.GONE);
        binding.drawerLayout.findViewById(R.id.menu_layout).setVisibility(View.GONE);
        binding.drawerLayout.findViewById(R.id.preview_layout).setVisibility(View.VISIBLE);
        tutorialViewModel.loadTutorial(a_TutorialId);
    }

    /**
     * Tries the store app's URI scheme first and falls back to the web page only when no activity
     * handles that scheme.
     */
    private void rateApp()
    {
        try
        {
            startActivity(buildStoreIntent("market://details"));
        } catch (ActivityNotFoundException anfe)
        {
            startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
        }

    }

    private Intent buildStoreIntent(String a_Dest)
    {
        Intent l_Intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", a_Dest, getPackageName())));
        l_Intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        return l_Intent;
    }

    // --- Navigation/UI

    private void replaceFragment(Fragment a_Fragment, String a_Tag)
    {
        // The current fragment is recorded before the commit, and no back stack entry is added, so
        // back handling sees the new fragment at once.
        navigationViewModel.setCurrentFragment(a_Fragment);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, navigationViewModel.getCurrentFragment(), a_Tag).commit();
    }

    /**
     * Same as replaceFragment, but the new fragment enters from the left and the pop animations
     * mirror that; showDashboard uses it to suggest moving back.
     */
    private void addFragmentFromLeft(Fragment a_Fragment, String a_Tag)
    {
        navigationViewModel.setCurrentFragment(a_Fragment);
        FragmentTransaction l_FragmentTransaction = getSupportFragmentManager().beginTransaction();
        l_FragmentTransaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                R.anim.slide_out_to_left);
        l_FragmentTransaction.replace(R.id.container, navigationViewModel.getCurrentFragment(), a_Tag);
        l_FragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        l_FragmentTransaction.commit();
    }

    /**
     * Mirror of addFragmentFromLeft: the new fragment enters from the right and slides out to the
     * right on pop.
     */
    private void addFragmentFromRight(Fragment a_Fragment, String a_Tag)
    {
        navigationViewModel.setCurrentFragment(a_Fragment);
        FragmentTransaction l_FragmentTransaction = getSupportFragmentManager().beginTransaction();
        l_FragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left,
                R.anim.slide_out_to_right);
        l_FragmentTransaction.replace(R.id.container, navigationViewModel.getCurrentFragment(), a_Tag);
        l_FragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        l_FragmentTransaction.commit();
    }

    /**
     * Sets only the given tab's selected icon; callers reset all icons first so that only one tab
     * looks selected.
     */
    private void highlightTab(NavSection a_section)
    {
        if (a_section == NavSection.UNSELECTED)
        {
            return;
        } else if (a_section == NavSection.HELP)
        {
            binding.tabHelp.setImageDrawable(getDrawable(selectedTabIcons.get(0)));
        } else if (a_section == NavSection.PROGRESS)
        {
            binding.tabProgress.setImageDrawable(getDrawable(selectedTabIcons.get(1)));
        } else if (a_section == NavSection.DASHBOARD)
        {
            binding.tabMain.setImageDrawable(getDrawable(selectedTabIcons.get(2)));
        } else if (a_section == NavSection.SEARCH)
        {
            binding.tabSearch.setImageDrawable(getDrawable(selectedTabIcons.get(3)));
        } else if (a_section == NavSection.MENU)
        {
            binding.tabMenu.setImageDrawable(getDrawable(selectedTabIcons.get(4)));
        }
    }

    /**
     * Adds on top of the current fragment instead of replacing it, and names the back stack entry
     * with the current fragment's tag. For example, pushing from a fragment tagged
     * "CoursesFragment" names the entry "CoursesFragment", which popBackStackToPrevious later uses
     * to find it. Nothing happens if no fragment is recorded as current.
     */
    private void pushFragment(Fragment a_fragment, String a_Name)
    {
        Fragment l_CurrentFragment = navigationViewModel.getCurrentFragment();
        if (l_CurrentFragment != null)
        {
            String l_CurrentTag = l_CurrentFragment.getTag();
            navigationViewModel.setCurrentFragment(a_fragment);
            FragmentTransaction l_FragmentTransaction = getSupportFragmentManager().beginTransaction();
            l_FragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left
                    , R.anim.slide_out_to_right);
            l_FragmentTransaction.add(R.id.container, navigationViewModel.getCurrentFragment(), a_Name);
            l_FragmentTransaction.addToBackStack(l_CurrentTag);
            l_FragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            l_FragmentTransaction.commit();
        }
    }

    /**
     * Used by open methods that leave the tab roots, so no tab stays highlighted while a non-root
     * screen is shown.
     */
    private void clearSelection()
    {
        navigationViewModel.setSelectedSection(NavSection.UNSELECTED);
        resetTabIcons();
    }

    /**
     * A ViewSwitcher cycles on each showNext, so it is advanced only while child 0 is displayed;
     * repeated calls therefore stay on child 1 instead of flipping back.
     */
    private void showPreviewLeftPanel()
    {
        ViewSwitcher l_RightPanelSwitcher =
                binding.drawerLayout.findViewById(R.id.preview_layout).findViewById(R.id.right_panel_switcher);
        if (l_RightPanelSwitcher.getDisplayedChild() == 0)
        {
            l_RightPanelSwitcher.showNext();
        }

        binding.drawerLayout.findViewById(R.id.preview_layout).findViewById(R.id.left_panel).setVisibility(View.VISIBLE);
    }

    /**
     * Restores the plain icon on all five tabs.
     */
    private void resetTabIcons()
    {
        binding.tabHelp.setImageDrawable(getDrawable(unselectedTabIcons.get(0)));
        binding.tabProgress.setImageDrawable(getDrawable(unselectedTabIcons.get(1)));
        binding.tabMain.setImageDrawable(getDrawable(unselectedTabIcons.get(2)));
        binding.tabSearch.setImageDrawable(getDrawable(unselectedTabIcons.get(3)));
        binding.tabMenu.setImageDrawable(getDrawable(unselectedTabIcons.get(4)));
    }

    private void onSongsLoaded(List<Song> a_Songs)
    {
        if (!a_Songs.isEmpty())
        {
            showCopyright(a_Songs.get(0).getImageCopyright());
        }
    }

    private void showCopyright(final String a_Copyright)
    {
        binding.previewLayout.tvImageCopyright.setText(a_Copyright);
        binding.previewLayout.tvImageCopyright.setVisibility(View.VISIBLE);
    }

    /**
     * Pushed, so the previous screen stays below it and the tab selection is kept.
     */
    public void openArtistDetail(Artist a_Artist)
    {
        Fragment l_Fragment = new ArtistDetailFragment();
        Bundle l_Bundle = new Bundle();
        l_Bundle.putSerializable("KEY_ARTIST", a_Artist);
        l_Fragment.setArguments(l_Bundle);

        pushFragment(l_Fragment, "ArtistDetailFragment");
    }

    /**
     * Replaces the container, so no back stack entry is made; the link is passed under
     * "lesson_link".
     */
    public void openBeginnerLessons(String a_LessonLink)
    {
        clearSelection();
        Fragment l_Fragment = new BeginnerLessonsFragment();
        Bundle l_Bundle = new Bundle();
        l_Bundle.putString("lesson_link", a_LessonLink);
        l_Fragment.setArguments(l_Bundle);
        addFragmentFromRight(l_Fragment, "BeginnerLessons");
    }

    /**
     * Pushed over the current fragment with the course group and link as arguments.
     */
    public void openCourses(CourseItemGroup a_CourseItemGroup, String a_LessonLink)
    {
        Fragment l_Fragment = new CoursesFragment();
        Bundle l_Bundle = new Bundle();
        l_Bundle.putParcelable("COURSE_GROUP", a_CourseItemGroup);
        l_Bundle.putString("lesson_link", a_LessonLink);
        l_Fragment.setArguments(l_Bundle);

        pushFragment(l_Fragment, "CoursesFragment");
    }

    public void openExperiencedLessons()
    {
        clearSelection();
        addFragmentFromRight(new ExperiencedLessonsFragment(), "ExperiencedLessons");
    }

    public void openFreeLessons()
    {
        clearSelection();
        addFragmentFromRight(new FreeLessonsFragment(), "FreeLessons");
    }

    /**
     * Starts the lesson activity with only the tutorial id, under "tutorialId".
     */
    public void openLessonView(final Tutorial a_tutorial)
    {
        Intent l_Intent = new Intent(WizardActivityApp.this, LessonViewActivity.class);
        l_Intent.putExtra("tutorialId", a_tutorial.getId());
        startActivity(l_Intent);
    }

    public void openNewestTutorials(final List<Tutorial> a_tutorials)
    {
        clearSelection();

        Fragment l_Fragment = new TutorialListFragment();
        Bundle l_Bundle = new Bundle();
        // Copied into concrete serializable collections for the Bundle; the LinkedHashMap keeps
        // the slug map's iteration order.
        l_Bundle.putSerializable("Tutorials", new ArrayList<>(a_tutorials));
        l_Bundle.putSerializable("ArtistNameMap", new LinkedHashMap<>(artistsViewModel.getArtistSlugs()));
        l_Fragment.setArguments(l_Bundle);

        addFragmentFromRight(l_Fragment, "NewestTutorialsFragment");
    }

    /**
     * On tablets the playlist argument is not used, and the songs library opens on its collections
     * tab instead.
     */
    public void openPlaylist(final Playlist a_Playlist)
    {
        clearSelection();
        if (!OrientationHelper.isTablet())
        {
            Fragment l_Fragment = new PlaylistFragment();
            Bundle l_Bundle = new Bundle();
            l_Bundle.putSerializable("PLAYLIST_SLUG", a_Playlist);
            l_Fragment.setArguments(l_Bundle);

            addFragmentFromRight(l_Fragment, "PlaylistDetailFragment");
        } else
        {
            openSongsLibrary(BrowseSection.Section.COLLECTIONS.name());
        }
    }

    public void openRecentLessons(ArrayList<RecentLesson> list)
    {
        Fragment l_Fragment = new RecentLessonsFragment();
        Bundle l_Bundle = new Bundle();
        l_Bundle.putParcelableArrayList("RECENT_LESSONS", list);
        l_Fragment.setArguments(l_Bundle);

        // Clearing the selection does not change the current fragment, so the checks below still
        // see the screen that called this. From the dashboard the screen replaces the container;
        // from progress it is pushed; from any other fragment nothing is shown.
        clearSelection();
        if (navigationViewModel.getCurrentFragment() instanceof DashboardFragment)
        {
            addFragmentFromRight(l_Fragment, "RecentContainerFragment");
        } else if (navigationViewModel.getCurrentFragment() instanceof ProgressFragment)
        {
            pushFragment(l_Fragment, "RecentContainerFragment");
        }
    }

    /**
     * Pushed with the search term and whether it is a song search.
     */
    public void openSearchResults(String a_Term, boolean isSong)
    {
        Bundle l_Args = new Bundle();
        l_Args.putString("TERM", a_Term);
        l_Args.putBoolean("IS_SONG", isSong);
        Fragment l_Fragment = new SearchResultsFragment();
        l_Fragment.setArguments(l_Args);

        pushFragment(l_Fragment, "SearchResultsFragment");
    }

    /**
     * Replaces the container with the library, opened on the given tab and with its app bar shown.
     */
    public void openSongsLibrary(String a_InitialTab)
    {
        clearSelection();
        Fragment l_Fragment = new BrowseSection();

        Bundle l_Bundle = new Bundle();
        l_Bundle.putString("initialTab", a_InitialTab);
        l_Bundle.putBoolean("isShowingAppBar", true);
        l_Fragment.setArguments(l_Bundle);

        addFragmentFromRight(l_Fragment, "SongsLibraryFragment");
    }

    /**
     * Pushes a CourseFragment for the category, flagged as lessons.
     */
    public void openTutorials(Category a_Category)
    {
        Bundle l_Bundle = new Bundle();
        l_Bundle.putParcelable("CATEGORY", a_Category);
        l_Bundle.putBoolean("IS_LESSON", true);
        Fragment l_Fragment = new CourseFragment();
        l_Fragment.setArguments(l_Bundle);
        pushFragment(l_Fragment, "TutorialsFragment");
    }

    /**
     * The dashboard entry added in onCreate counts as one, so more than one entry means there is a
     * pushed screen to return to. A fragment implementing Callback handles its own exit through
     * onDone; others are popped. With one or no entries, a new dashboard slides in from the left.
     */
    public void handleBack()
    {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1)
        {
            if (navigationViewModel.getCurrentFragment() instanceof Callback)
            {
                Callback l_CallbackFragment = (Callback) navigationViewModel.getCurrentFragment();
                l_CallbackFragment.onDone();
            } else
            {
                popBackStackToPrevious();
            }
        } else
        {
            showDashboard();
        }
    }

    /**
     * Checked in order: an open drawer is just closed; help, progress and search roots return to
     * the dashboard; any other non-dashboard screen goes through handleBack; on the dashboard the
     * activity finishes.
     */
    @Override
    public void onBackPressed()
    {
        if (binding.drawerLayout.isDrawerOpen(Gravity.END))
        {
            binding.drawerLayout.closeDrawer(Gravity.END);
        } else if (navigationViewModel.getCurrentFragment() instanceof HelpFragment ||
                navigationViewModel.getCurrentFragment() instanceof ProgressFragment ||
                navigationViewModel.getCurrentFragment() instanceof SearchFragment)
        {
            resetTabIcons();
            highlightTab(NavSection.DASHBOARD);
            replaceFragment(new DashboardFragment(), "DashboardFragment");
            navigationViewModel.setSelectedSection(NavSection.DASHBOARD);
        } else if (!(navigationViewModel.getCurrentFragment() instanceof DashboardFragment))
        {
            resetTabIcons();
            handleBack();
        } else
        {
            finish();
        }
    }

    /**
     * The binding must exist before any listener setup, and the navigation view model must exist
     * before highlightTab reads its saved section.
     */
    @Override
    protected void onCreate(Bundle a_SavedInstanceState)
    {
        super.onCreate(a_SavedInstanceState);

        try
        {
            // getSupportActionBar returns null when the theme has no action bar; the catch covers
            // that case.
            getSupportActionBar().hide();
        } catch (NullPointerException e)
        {
            // No action bar.
        }

        OrientationHelper.lockOrientation(this);

        // The link is read once; onStart opens the linked section and clears it.
        lessonLink = getIntent().getStringExtra("lesson_link");

        binding = ActivityWizardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        billingViewModel = new ViewModelProvider(this).get(UpgradeSubscriptionViewModel.class);

        // Setup subscriptions response callback.
        PurchasesUpdatedListener l_purchaseUpdateListener =
                WizardActivityApp::onPurchasesUpdated;

        // Setup purchase manager.
        billingViewModel.initBillingClient(getApplicationContext(), l_purchaseUpdateListener);

        // The connection result is only logged; no retry is made after a failure or a disconnect.
        billingViewModel.getBillingClient().startConnection(new BillingClientStateListener()
        {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult)
            {
                // 0 is the billing "OK" response code.
                if (billingResult.getResponseCode() == 0)
                {
                    Log.d("GTTricks", "Billing Setup Successful.");
                } else
                {
                    Log.d("GTTricks", "Billing Setup Failed.");
                }
            }

            @Override
            public void onBillingServiceDisconnected()
            {
                Log.d("GTTricks", "Billing Setup Error Connection Lost.");
            }
        });

        navigationViewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
        // Restores the highlight for the section kept in the view model, which survives
        // recreation.
        highlightTab(navigationViewModel.getSelectedSection());
        artistsViewModel = new ViewModelProvider(this).get(ArtistsViewModel.class);
        // Loaded early because openNewestTutorials reads the artist slugs from this view model.
        artistsViewModel.loadArtists();
        songViewModel = new ViewModelProvider(this).get(SongListViewModel.class);
        // Observers are tied to this activity's lifecycle, so updates reach them only while it is
        // active.
        songViewModel.getSongs().observe(this, songs -> onSongsLoaded(songs));

        tutorialViewModel = new ViewModelProvider(this).get(TutorialViewModel.class);
        tutorialViewModel.getTutorial().observe(this, a_Tutorial -> onPreviewTutorialChanged(a_Tutorial));
        // Fed by showFreeLessonPreview; each value opens the lesson activity directly.
        tutorialViewModel.getLessonToPlay().observe(this, a_Tutorial -> onLessonPlayClicked(a_Tutorial));

        // --- Setup tabs

        binding.tabHelp.setOnClickListener(a_View -> onHelpTabClicked(a_View));
        binding.tabProgress.setOnClickListener(a_View -> onProgressTabClicked(a_View));
        binding.tabMain.setOnClickListener(a_View -> onDashboardTabClicked(a_View));
        binding.tabSearch.setOnClickListener(a_View -> onSearchTabClicked(a_View));
        binding.tabMenu.setOnClickListener(a_View -> onMenuClicked(a_View));

        // --- Setup drawer

        binding.menuLayout.tvCopyright.setText(String.format("© Copyright 1998-%s", Calendar.getInstance().get(Calendar.YEAR)));

        // Closing resets the drawer to its empty child, so the next open shows only what
        // showMenuPanel or showPreview selects.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener()
        {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset)
            {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView)
            {
                drawerView.findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
                drawerView.findViewById(R.id.menu_layout).setVisibility(View.GONE);
                drawerView.findViewById(R.id.preview_layout).setVisibility(View.GONE);
            }

            @Override
            public void onDrawerStateChanged(int newState)
            {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView)
            {
            }
        });

        // Close the drawer.
        binding.drawerLayout.closeDrawer(Gravity.END);

        // Disallow swipe to open.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The menu's close button shares the drawer-closing handler used by the preview.
        binding.menuLayout.navClose.setOnClickListener(a_View -> onPreviewBackClicked(a_View));
        binding.menuLayout.navAccount.setOnClickListener(a_View -> onAccountClicked(a_View));
        binding.menuLayout.navRate.setOnClickListener(a_View -> onRateAppClicked(a_View));
        binding.menuLayout.contactSupport.setOnClickListener(a_View -> onHelpCenterClicked(a_View));
        binding.menuLayout.logoutButton.setOnClickListener(a_View -> onLogoutClicked(a_View));

        // Create a back stack entry for the dashboard
        if (a_SavedInstanceState == null)
        {
            // Only on a fresh start, since the fragment manager restores the container itself
            // after recreation. This first back stack entry is the one handleBack counts.
            navigationViewModel.setCurrentFragment(new DashboardFragment());
            getSupportFragmentManager().beginTransaction().replace(R.id.container, navigationViewModel.getCurrentFragment()).addToBackStack(null).commit();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every return to the foreground, for example after SubscriptionActivity, so a new
        // purchase is reflected on the dashboard.
        refreshUserPayment();

        ToolbarHelper.setFullscreen(this, false);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        closeDrawer();
        refreshUserPayment();
        ToolbarHelper.setFullscreen(this, false);
        if (lessonLink != null)
        {
            // Two link values open a section; any other value is ignored but still cleared, so a
            // later onStart does not act on it again.
            switch (lessonLink)
            {
                case "core-learning-system":
                    openBeginnerLessons("core-learning-system");
                    break;
                case "free-guitar-lessons":
                    openFreeLessons();
                    break;
            }
            lessonLink = null;
        }

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    // Makes the fragment of the top back stack entry current again and goes back.
    public void popBackStackToPrevious()
    {
        // Needs at least one back stack entry, because index -1 would throw; handleBack only calls
        // this with more than one. The top entry's name is the tag pushFragment recorded, and the
        // fragment found by it becomes current again and may react through ActionListener before
        // the pop.
        int l_Index = getSupportFragmentManager().getBackStackEntryCount() - 1;
        String l_Name = getSupportFragmentManager().getBackStackEntryAt(l_Index).getName();
        navigationViewModel.setCurrentFragment(getSupportFragmentManager().findFragmentByTag(l_Name));

        if (navigationViewModel.getCurrentFragment() instanceof ActionListener)
        {
            ((ActionListener) navigationViewModel.getCurrentFragment()).onAction();
        }

        super.onBackPressed();
    }

    /**
     * Selects the dashboard section but changes no tab icons; onBackPressed's caller has already
     * reset them.
     */
    public void showDashboard()
    {
        navigationViewModel.setSelectedSection(NavSection.DASHBOARD);
        addFragmentFromLeft(new DashboardFragment(), "DashboardFragment");
    }

    /**
     * Decides the level from both free flags; a null getTutorialIsFree counts as false. Only FREE
     * or NOT_FREE results, so the FREE_UNKNOWN branch of showTutorial is not reached through here.
     */
    public void openTutorialPreview(Tutorial a_tutorial)
    {
        AccessLevel l_Free = AccessLevel.NOT_FREE;
        if (a_tutorial.isFree() || (a_tutorial.getTutorialIsFree() != null && a_tutorial.getTutorialIsFree()))
        {
            l_Free = AccessLevel.FREE;
        }

        setPreviewTutorial(a_tutorial.getId(), l_Free);
    }

    /**
     * freeStatus must be set before showPreview starts the load, because the tutorial observer
     * reads it when the data arrives.
     */
    public void setPreviewTutorial(String a_tutorialId, AccessLevel a_free)
    {
        freeStatus = a_free;
        showPreview(a_tutorialId);
    }

    // --- Listeners

    private void onLogoutClicked(View a_view)
    {
        logout();
    }

    /**
     * Observer target for the lesson-to-play value.
     */
    private void onLessonPlayClicked(Tutorial a_Tutorial)
    {
        openLessonView(a_Tutorial);
    }

    /**
     * Opens the menu drawer without changing the tab icons or the selected section.
     */
    private void onMenuClicked(View a_View)
    {
        showSectionFragment(NavSection.MENU);
    }

    private void onPreviewBackClicked(View a_view)
    {
        closeDrawer();
    }

    /**
     * Closes the preview drawer from its close button.
     */
    private void onOverlayClicked(View a_view)
    {
        binding.drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Upgrade path from a preview the user may not play.
     */
    private void onSubscribeClicked(View a_view)
    {
        startActivity(new Intent(this, SubscriptionActivity.class));
    }

    /**
     * Static, so it can serve as the method reference given to the billing client without
     * capturing the activity.
     */
    private static void onPurchasesUpdated(BillingResult a_billingResult,
                                           List a_purchase)
    {
        // Purchase updates are not handled here.
    }

    /**
     * Used by menu and preview actions and in onStart, so the activity never starts with the
     * drawer open.
     */
    private void closeDrawer()
    {
        binding.drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Supplies the image URL loaded by Picasso into the preview thumbnail.
     */
    private String thumbnailOf(Tutorial a_tutorial)
    {
        return a_tutorial.getThumbnail();
    }

    /**
     * Pushed, keeping the current screen below it.
     */
    public void openGuitarStyles()
    {
        pushFragment(new StylesFragment(), "GuitarStylesLessonsFragment");
    }

    public void openGuitarStyleLessons()
    {
        pushFragment(new StylesFragment(), "GuitarStylesLessonsFragment");
    }

    /**
     * Does not open the drawer: the view model's lesson-to-play value is observed in onCreate and
     * opens the lesson activity. The int id is turned into the string form the view model takes.
     */
    public void showFreeLessonPreview(FreeLessonsTutorial a_tutorial)
    {
        tutorialViewModel.loadLessonToPlay(Integer.toString(a_tutorial.getTutorialId()));
    }

    /**
     * Pushed over the current screen like the other detail screens.
     */
    public void openSongsMadeEasy()
    {
        pushFragment(new BeginnerSongsFragment(), "SongsMadeEasyFragment");
    }

    /**
     * Opens sorting and filtering as its own activity rather than a fragment.
     */
    public void openSortFilter()
    {
        startActivity(new Intent(this, SortFilterActivity.class));
    }

}
