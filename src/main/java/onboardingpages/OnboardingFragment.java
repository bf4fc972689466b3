/*
 * Each page is made by newInstance with its position, which indexes the header array, the body
 * array and PAGE_IMAGES. The button is visible only at the last index of the header array. The
 * button calls the host's navigateToLogin, so an OnboardingActivity must host the fragment.
 */
package onboardingpages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.binding.OnboardingFragmentBinding;

import com.ralmevex.gt.R;
import com.ralmevex.gt.ui.onboarding.OnboardingActivity;

/**
 * One page of the onboarding pager: a picture, a header and a text for its position. Only the
 * last page shows the button, which finishes onboarding and opens the login.
 */
public class OnboardingFragment extends Fragment {

    /**
     * One picture per page, in page order, matching the onboarding_headers and onboarding_bodies
     * arrays.
     */
    private static final int[] PAGE_IMAGES = {R.drawable.onboard_logo, R.drawable.beginner_lessons,
            R.drawable.experienced_lessons, R.drawable.song_library, R.drawable.btn_styles, R.drawable.btn_practice};

    private OnboardingFragmentBinding binding;

    /**
     * The position is stored in the arguments, so it is still there when the system recreates the
     * fragment.
     */
    public static OnboardingFragment newInstance(int position) {
        OnboardingFragment fragment = new OnboardingFragment();
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        fragment.setArguments(args);
        return fragment;
    }

    private void onGetStartedClicked(View view) {
        ((OnboardingActivity) requireActivity()).navigateToLogin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OnboardingFragmentBinding.inflate(inflater, container, false);
        // The position must be below the length of all three arrays, or an
        // ArrayIndexOutOfBoundsException follows.
        int position = requireArguments().getInt("POSITION");
        String[] headers = getResources().getStringArray(R.array.onboarding_headers);
        binding.txtHeader.setText(headers[position]);
        binding.txtBody.setText(getResources().getStringArray(R.array.onboarding_bodies)[position]);
        binding.imageBackground.setImageResource(PAGE_IMAGES[position]);
        // Example: with six headers, position 5 shows the button and positions 0 to 4 hide it.
        binding.btnGetStartedEnd.setVisibility(position == headers.length - 1 ? View.VISIBLE : View.GONE);
        binding.btnGetStartedEnd.setOnClickListener(this::onGetStartedClicked);
        return binding.getRoot();
    }
}
