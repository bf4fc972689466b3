/*
 * Hosts the song library's three tabs in a ViewPager2 with a tab strip, ordered like the Section
 * enum. On first creation it opens the tab named by the arguments; afterwards the pager restores
 * its own page. The adapter keeps the song-list and playlist fragments it creates, so
 * scrollToTutorial and onDone can reach them. onDone either steps back inside the collections tab
 * or leaves the screen.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.helper.Callback;
import app.helper.ToolbarHelper;
import app.ui.binding.FragmentSongsLibraryBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ralmevex.gt.R;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

/**
 * The song library: tabs over the song list, the artists and the collections. The "initialTab"
 * argument names the Section shown first, and "isShowingAppBar" whether this screen sets up the
 * main toolbar (false when a category screen hosts it under its own header).
 */
public class BrowseSection extends Fragment implements Callback {

    /**
     * The tabs in pager order; callers pass a constant's name() as "initialTab".
     */
    public enum Section {
        SONGS,
        ARTISTS,
        COLLECTIONS
    }

    private FragmentSongsLibraryBinding binding;
    private SongListFragment songListFragment;
    private PlaylistFragment playlistFragment;

    private class SectionAdapter extends FragmentStateAdapter {

        SectionAdapter() {
            super(BrowseSection.this);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position maps straight to an enum constant, so reordering Section reorders the
            // pages.
            switch (Section.values()[position]) {
                case SONGS:
                    // Kept so scrollToTutorial can reach the list; each new creation replaces the
                    // reference.
                    songListFragment = new SongListFragment();
                    return songListFragment;
                case ARTISTS:
                    return new ArtistsFragment();
                default:
                    // Any position past ARTISTS lands here, so a new Section constant would also
                    // get a playlist page.
                    playlistFragment = new PlaylistFragment();
                    return playlistFragment;
            }
        }

        @Override
        public int getItemCount() {
            return Section.values().length;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSongsLibraryBinding.inflate(inflater, container, false);
        binding.viewPager.setAdapter(new SectionAdapter());
        // Titles are indexed by page position, so the string array must list them in Section
        // order.
        String[] titles = getResources().getStringArray(R.array.browse_section_titles);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
        // After recreation the pager restores its own page.
        if (savedInstanceState == null) {
            // valueOf throws when the argument is missing or names no constant.
            Section initialTab = Section.valueOf(requireArguments().getString("initialTab"));
            // false jumps to the page without the scroll animation.
            binding.viewPager.setCurrentItem(initialTab.ordinal(), false);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on every resume, so the toolbar is set again whenever this screen comes back to
        // the front.
        if (requireArguments().getBoolean("isShowingAppBar")) {
            ToolbarHelper.setupToolbarWithFragment((AppCompatActivity) requireActivity(), null, true, getString(R.string.song_library), true, null);
        }
    }

    /**
     * Scrolls the song list, the only tab that lists tutorials by id, to the tutorial's row.
     */
    public void scrollToTutorial(int tutorialId) {
        // Does nothing until the song-list page has been created.
        if (songListFragment != null) {
            songListFragment.scrollToTutorial(tutorialId);
        }
    }

    @Override
    public void onDone() {
        // An open playlist on the collections tab goes back to the playlist list first.
        if (playlistFragment != null && binding.viewPager.getCurrentItem() == Section.COLLECTIONS.ordinal()
                && !playlistFragment.isPanelVisible()) {
            playlistFragment.showPlaylistPanel();
        } else {
            ((WizardActivityApp) requireActivity()).popBackStackToPrevious();
        }
    }
}
