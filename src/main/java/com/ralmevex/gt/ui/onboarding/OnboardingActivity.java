/*
 * Shows six onboarding pages in a ViewPager with a matching row of six indicator dots, then hands
 * the user to the login screen. The selected page index is kept in TabViewModel, which outlives
 * configuration changes. onCreate restores the pager and dots from that index, and each page
 * selection writes the index back before the dots are redrawn. navigateToLogin records completion
 * in UserSession and passes on the lesson_link extra this screen received.
 */
package com.ralmevex.gt.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralmevex.gt.R;
import com.ralmevex.gt.ui.login.LoginActivity;

import app.ui.binding.OnboardingMainBinding;
import app.helper.OrientationHelper;
import app.helper.ToolbarHelper;
import onboardingpages.OnboardingFragment;
import app.prefs.UserSession;
import app.viewmodel.TabViewModel;

public class OnboardingActivity extends AppCompatActivity {

    // UI components
    private OnboardingMainBinding binding;
    /**
     * Dot i stands for pager page i, so this array's length must match the adapter's count of 6.
     */
    private ImageView[] indicators;

    // Pager & ViewModel
    private TabViewModel viewModel;
    private OnboardingPagerAdapter pagerAdapter;

    /**
     * Navigate to Login screen
     */
    public void navigateToLogin() {
        // Mark onboarding as completed
        UserSession.getInstance().setOnboardingCompleted();

        // Navigate to login activity
        Intent intent = new Intent(this, LoginActivity.class).putExtra("lesson_link", getIntent().getStringExtra("lesson_link"));
        // The lesson_link value is copied through unchanged and may be null if this screen was
        // started without it.
        startActivity(intent);
        // Finishing removes onboarding from the back stack, so Back on the login screen does not
        // return here.
        finish();
    }

    /**
     * Update indicator dots based on current page
     */
    void updateIndicators(int index) {
        // Exactly one dot gets the selected drawable; an index outside 0..5, such as -1, leaves
        // every dot unselected.
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(
                    i == index ? R.drawable.indicator_selected : R.drawable.indicator_unselected
            );
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrientationHelper.lockOrientation(this);
        binding = OnboardingMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        indicators = new ImageView[] {
                binding.indicator1,
                binding.indicator2,
                binding.indicator3,
                binding.indicator4,
                binding.indicator5,
                binding.indicator6
        };

        // ViewModel for this Activity
        viewModel = new ViewModelProvider(this)
                .get(TabViewModel.class);

        pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        binding.onboardingPager.setAdapter(pagerAdapter);
        // Restores the page from the view model so a recreated activity reopens on the same page
        // instead of page 0.
        binding.onboardingPager.setCurrentItem(viewModel.getTabIndex());
        updateIndicators(viewModel.getTabIndex());

        // Listen for page changes
        binding.onboardingPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewModel.setTabIndex(position);
                updateIndicators(viewModel.getTabIndex());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        ToolbarHelper.setFullscreen(this, false);
    }

    public class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

        public OnboardingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Fixed page count; it has to stay equal to the number of indicator dots built in
            // onCreate.
            return 6;
        }

        @Override
        public int getItemPosition(Object object) {
            // always recreate pages
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {

            // Positions run 0 to 5, and each one builds a fresh page from its position alone.
            return OnboardingFragment.newInstance(position);
        }
    }
}
