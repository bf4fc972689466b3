/*
 * Shows progress badges in a list and one child fragment per progress slider. A fragment-scoped
 * ProgressCollectionViewModel fetches the collection. The observer posts each result to the main
 * looper, where applyCollection copies badges and sliders into the fragment-scoped
 * ProgressViewModel. updateSliders then fills the badge adapter and adds the slider fragments to
 * the slider container. Because ProgressViewModel keeps its data across view recreation,
 * onCreateView loads only when no sliders are cached. onResume reapplies the toolbar and status
 * bar each time.
 */
package ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProgressBadgeAdapter;
import app.progress.ProgressSliderFragment;

import com.ralmevex.gt.model.progress.ProgressCollection;
import com.ralmevex.gt.model.progress.ProgressSlider;

import app.ui.binding.ProgressBinding;

import java.util.List;
import java.util.stream.Collectors;

import app.helper.ActionListener;
import app.helper.OrientationHelper;
import app.helper.StatusBarHelper;
import app.helper.ToolbarHelper;

import app.viewmodel.ProgressCollectionViewModel;
import app.viewmodel.ProgressViewModel;

public class ProgressFragment extends Fragment implements ActionListener {

    private ProgressBinding binding;
    private ProgressViewModel progressViewModel;
    private ProgressCollectionViewModel collectionViewModel;
    private ProgressBadgeAdapter badgeAdapter;
    /**
     * A main-thread handler used only to defer collection updates. onDestroyView clears its
     * pending posts.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ProgressFragment() {
        // Required empty public constructor
    }

    /**
     * The slider travels as a Parcelable argument under PROGRESS_SLIDER, so the system can restore
     * it if it recreates the child fragment.
     */
    private static ProgressSliderFragment createSliderFragment(ProgressSlider slider) {
        final ProgressSliderFragment fragment = new ProgressSliderFragment();
        final Bundle args = new Bundle();
        args.putParcelable("PROGRESS_SLIDER", slider);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs before sliders are re-added from cached data: every slider fragment kept from the
     * previous view goes.
     */
    private void clearChildFragments() {
        final FragmentManager childFM = getChildFragmentManager();
        for (int i = 0; i < childFM.getBackStackEntryCount(); i++) {
            childFM.popBackStack();
        }

        final FragmentTransaction transaction = childFM.beginTransaction();
        // Removes every child fragment, not only the sliders, in one transaction. commit is
        // asynchronous, so the removal runs on a later turn of the main loop.
        childFM.getFragments().forEach(transaction::remove);
        transaction.commit();
    }

    private void updateSliders() {
        /*
         * Add Badges
         */
        badgeAdapter.setBadges(progressViewModel.getBadges().values().stream().collect(Collectors.toList()));

        /*
         * Add Sliders
         */
        final List<ProgressSliderFragment> fragments = progressViewModel.getSliders().stream()
                .map(slider -> createSliderFragment(slider))
                .collect(Collectors.toList());

        // Badges are already set by this point, but child fragments can be added only while this
        // fragment is attached. When it is not attached, the spinner is left as it is too.
        if (getActivity() == null || !isAdded())
            return;

        if (!fragments.isEmpty()) {
            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                // Position and tag both follow the list index. For example, the third slider gets
                // position 2 and tag "fragment2". All sliders go into the same container in list
                // order.
                fragments.get(i).setPosition(i);
                transaction.add(binding.sliderContainer.getId(), fragments.get(i), "fragment" + i);
            }
            transaction.commit();
        }

        // Hidden even when there are no sliders, so an empty collection still ends the loading
        // state.
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * The data is stored in ProgressViewModel before the UI is built, so a later view recreation
     * finds cached sliders and skips a new load.
     */
    private void applyCollection(ProgressCollection collection) {
        progressViewModel.setBadges(collection.getMessage().getBadges());
        progressViewModel.setSliders(collection.getMessage().getSliders());
        updateSliders();
    }

    /**
     * Sets this screen's upper-cased toolbar title and its status bar. onResume calls it, and
     * because it implements ActionListener it can also be invoked by the code holding that
     * listener.
     */
    @Override
    public void onAction() {
        ToolbarHelper.setupToolbarWithFragment((AppCompatActivity) requireActivity(), null, true, getString(com.ralmevex.gt.R.string.title_progress).toUpperCase(), false, null);
        StatusBarHelper.applyNightModeSystemUi(requireActivity());
        StatusBarHelper.setStatusBarColor(requireActivity(), com.ralmevex.gt.R.color.title_bar_background);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        binding = ProgressBinding.inflate(inflater, container, false);

        // Scoped to this fragment, not the activity, so the cached badges and sliders last as long
        // as this fragment instance and survive view recreations.
        progressViewModel = new ViewModelProvider(this).get(ProgressViewModel.class);

        collectionViewModel = new ViewModelProvider(this).get(ProgressCollectionViewModel.class);
        collectionViewModel.getProgressCollection().observe(getViewLifecycleOwner(), (collection) -> ProgressFragment.this.onCollectionChanged(collection));

        badgeAdapter = new ProgressBadgeAdapter(requireActivity());
        binding.recyclerView.setAdapter(badgeAdapter);

        // Tablets in landscape list the badges vertically. Every other configuration scrolls them
        // horizontally.
        if (OrientationHelper.isTablet() && OrientationHelper.isLandscape()) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        }

        // On recreation the cached collection comes again through the observer. Existing child
        // fragments are cleared first so the re-added ones do not stack on top of them.
        if (progressViewModel.getSliders() == null) {
            loadCollection();
        } else {
            clearChildFragments();
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        onAction();
    }

    private void onCollectionChanged(ProgressCollection collection) {
        // By the time this runs, the fragment may be detached. updateSliders checks isAdded before
        // touching child fragments. An update still waiting when the view goes is dropped in
        // onDestroyView.
        handler.post(() -> applyCollection(collection));
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending post, so no queued applyCollection runs against a
        // destroyed binding.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * The results arrive through the observer registered in onCreateView, not through a return
     * value.
     */
    private void loadCollection() {
        collectionViewModel.loadProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
