/*
 * Shows the login menu and hands each of its three buttons to the host LoginActivity: login opens
 * the login screen directly, while sign-up and restore first check DeviceChecks.isNetworkAvailable
 * and fall back to the host's no-internet dialog when offline. Every handler casts requireActivity
 * to LoginActivity, so the host must be one.
 */
package app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralmevex.gt.ui.login.LoginActivity;

import app.helper.DeviceChecks;
import app.ui.binding.LoginMenuBinding;

public class MainMenuFragment extends Fragment {

    private LoginMenuBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = LoginMenuBinding.inflate(inflater, container, false);

        binding.loginButton.setOnClickListener(this::onLoginClick);
        binding.createAccountButton.setOnClickListener(this::onCreateAccountClick);
        binding.restoreButton.setOnClickListener(this::onRestoreClick);

        return binding.getRoot();
    }

    /**
     * Login opens without a connectivity check; only sign-up and restore are gated.
     */
    private void onLoginClick(View view) {
        ((LoginActivity)requireActivity()).showLoginFragment();
    }

    /**
     * Only with a network is the sign-up screen reached; without one comes the dialog from
     * showNoInternetDialog.
     */
    private void onCreateAccountClick(View view) {
        // Connectivity is tested with DeviceChecks here, while LoginFragment's restore button
        // calls NetworkUtils.isNetworkAvailable instead.
        if(!DeviceChecks.isNetworkAvailable(requireActivity())) {
            ((LoginActivity)requireActivity()).showNoInternetDialog();
        } else {
            ((LoginActivity)requireActivity()).showSignUpFragment();
        }
    }

    /**
     * Same network gate as onCreateAccountClick, leading to the subscription query.
     */
    private void onRestoreClick(View view) {
        if(!DeviceChecks.isNetworkAvailable(requireActivity())) {
            ((LoginActivity)requireActivity()).showNoInternetDialog();
        } else {
            ((LoginActivity)requireActivity()).queryExistingSubscription();
        }
    }
}
