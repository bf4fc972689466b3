/*
 * Presents the login form, sends credentials to an activity-scoped LoginViewModel and reacts to
 * the LoginResponse it publishes. A successful response copies user id, username, email and token
 * into the UserSession singleton, derives the account tier from payment status and expiry, then
 * asks the host to open its wizard; any other status shows an error message. Restore first checks
 * connectivity, showing an alert when offline and otherwise asking the host to query an existing
 * subscription. Handlers cast the host to LoginActivity, so that activity must host this fragment.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.LoginResponse;
import com.ralmevex.gt.ui.ForgotPasswordActivity;
import com.ralmevex.gt.ui.login.LoginActivity;

import app.dialogs.AlertDialogFragment;
import app.network.NetworkUtils;
import app.prefs.UserSession;
import app.ui.binding.LoginFragmentBinding;
import app.viewmodel.LoginViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LoginFragment extends Fragment {

    /**
     * Holds the offline alert between checkConnectionAndContinue, which creates it, and
     * dismissDialog, which closes it; it stays null until the first offline restore attempt.
     */
    private AlertDialogFragment alertDialog;
    private LoginViewModel viewModel;
    private LoginFragmentBinding loginBinding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        loginBinding =  LoginFragmentBinding.inflate(inflater, container, false);

        // Scoping the ViewModel to the activity lets the login result outlive this view, and
        // observing with the view lifecycle owner stops callbacks once the view is destroyed.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        viewModel.getLoginResult().observe(getViewLifecycleOwner(), this::handleLoginResponse);
        loginBinding.closeButton.setOnClickListener(this::onBackClick);
        loginBinding.forgotPasswordButton.setOnClickListener(this::onForgotPasswordClick);
        loginBinding.onBoardingLoginButton.setOnClickListener(this::onSubmitClick);
        loginBinding.onBoardingRestoreButton.setOnClickListener(this::onRestoreClick);

        return loginBinding.getRoot();
    }

    private void onBackClick(@NonNull final View view) {
        ((LoginActivity)getActivity()).hideKeyboard();
        // Popping the back stack returns to whichever fragment was shown before this one.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    private void onForgotPasswordClick(@NonNull final View view) {
        openForgotPasswordScreen();
    }

    private void onSubmitClick(@NonNull final View view) {
        attemptLogin();
    }

    private void onRestoreClick(@NonNull final View view) {
        checkConnectionAndContinue();
    }

    // A paid account only counts as paid until its expiration date has passed.
    private void storePaymentStatus(String paymentStatus, String paidExpirationDate) {
        if(paymentStatus.equalsIgnoreCase("paid")) {
            // The expiry text must follow the pattern yyyy-MM-dd HH:mm:ss and is read in the
            // device's default time zone.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                long expirationDateUnix = simpleDateFormat.parse(paidExpirationDate).getTime();
                // The account counts as paid only while now is strictly earlier than the expiry;
                // at or after that instant the tier becomes unpaid.
                if(new Date().getTime() < expirationDateUnix) {
                    UserSession.getInstance().setAccountTier("paid");
                } else {
                    UserSession.getInstance().setAccountTier("unpaid");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            UserSession.getInstance().setAccountTier("unpaid");
        }
    }

    private void handleLoginResponse(LoginResponse loginResponse) {
        // A null result is ignored and leaves the screen unchanged.
        if (loginResponse != null) {
            // Only the exact, case-sensitive status "success" logs the user in.
            if(loginResponse.getStatus().equals("success")) {
                UserSession.getInstance().setUserId(loginResponse.getUser_id());
                UserSession.getInstance().setUsername(loginResponse.getUsername());
                UserSession.getInstance().setEmail(loginResponse.getEmail());
                UserSession.getInstance().setApiToken(loginResponse.getToken());
                // All session fields and the tier are written before openWizard is called.
                storePaymentStatus(loginResponse.getPayment_status(), loginResponse.getExpiration_date());
                ((LoginActivity)getActivity()).openWizard();
            } else {
                loginBinding.errorLoginText.setText(getActivity().getString(R.string.error_login_message));
            }
        }
    }

    public void openForgotPasswordScreen() {
        ((LoginActivity)getActivity()).hideKeyboard();
        final Intent newIntent = new Intent(getActivity(), ForgotPasswordActivity.class);
        startActivity(newIntent);
    }

    public void attemptLogin() {
        ((LoginActivity)getActivity()).hideKeyboard();
        final String name = loginBinding.onboardingUsernameInput.getText().toString();
        final String password = loginBinding.onboardingPasswordInput.getText().toString();
        // TextUtils.isEmpty only rejects null or zero-length text, so whitespace-only input is
        // still passed to login.
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            loginBinding.errorLoginText.setText(getString(R.string.error_login_message));
        } else {
            viewModel.login(name, password);
        }
    }

    public void checkConnectionAndContinue() {
        ((LoginActivity)getActivity()).hideKeyboard();
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            // The alert uses the no-internet text with a plain OK button and is shown through the
            // child fragment manager under the tag ALERT.
            alertDialog = AlertDialogFragment.newInstance(getString(R.string.no_internet), getString(android.R.string.ok));
            // Dismissal closes whatever dialog the field currently holds, which is the one most
            // recently created here.
            alertDialog.setDismissListener(() -> dismissDialog());
            alertDialog.show(getChildFragmentManager(), "ALERT");
        } else {
            ((LoginActivity)getActivity()).queryExistingSubscription();
        }
    }

    private void dismissDialog() {
        alertDialog.dismiss();
    }
}
