/*
 * Runs account creation from an email address. On creation it loads the terms through
 * LoginViewModel behind a loading dialog, enables the acceptance checkbox when they arrive, and
 * checking the box enables the email field. Continue checks acceptance, a non-empty and
 * well-formed email and the network, then asks to create the user. For a created account, the
 * token is stored and the current user is loaded through CurrentUserViewModel into UserSession.
 * checkEmail's answer on getAccountExists then decides between the activity's sign-up dialog and
 * an error.
 */
package com.ralmevex.gt.ui.login;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.CreateNewUserResult;
import com.ralmevex.gt.model.user.MeResponse;

import app.ui.binding.LoginCreateAccountBinding;
import app.dialogs.LoadingDialogFragment;
import app.helper.AnalyticsEvents;
import app.helper.DeviceChecks;
import app.helper.SwitchHelper;
import app.prefs.UserSession;
import app.viewmodel.CurrentUserViewModel;
import app.viewmodel.LoginViewModel;

public class SignUpFragment extends Fragment {
    private LoginCreateAccountBinding binding;

    private CurrentUserViewModel viewModel;
    private LoginViewModel signUpViewModel;
    /**
     * One field serves both loading dialogs, the terms load and the sign-up request; each outcome
     * path dismisses whichever one it holds.
     */
    private LoadingDialogFragment dialog;

    /**
     * Runs when the terms arrive. The box scrolls, the HTML is rendered with FROM_HTML_MODE_LEGACY
     * on API 24 and later and with the one-argument form before that, the checkbox becomes usable
     * and the terms loading dialog closes.
     */
    private void showTerms(String terms) {
        binding.termsFullText.setMovementMethod(new ScrollingMovementMethod());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.termsFullText.setText(Html.fromHtml(terms,
                                                        Html.FROM_HTML_MODE_LEGACY
            ));
        } else {
            binding.termsFullText.setText(Html.fromHtml(terms));
        }

        binding.readyCheckbox.setEnabled(true);
        dialog.dismiss();
    }

    /**
     * On success the token is stored and the user loaded, and the loading dialog stays up until
     * onSignUpResult. Any other status than the three named ones is a server error.
     */
    private void onCreateUserResult(CreateNewUserResult result) {

        switch (result.getStatus()) {
            case CreateNewUserResult.CREATE_SUCCESS:
                // The token is stored before loadCurrentUser, and the loading dialog stays open
                // through the user load and the email check.
                UserSession.getInstance().setApiToken(result.getToken());
                viewModel.loadCurrentUser();
                break;
            case CreateNewUserResult.EXISTING_ACCOUNT:
                // Error paths post the message and close the loading dialog, so the user can edit
                // the email and press continue again.
                showErrorOnUiThread(
                    "There's already an account with that email address: " + result.getEmail());
                dialog.dismiss();
                break;
            case CreateNewUserResult.EMAIL_UNACCEPTABLE:
                showErrorOnUiThread("Email is not valid.");
                dialog.dismiss();
                break;
            default:
                showErrorOnUiThread("Server error. Try again later.");
                dialog.dismiss();
                break;
        }
    }

    /**
     * True dismisses the loading dialog and reports NEW_ACCOUNT; false dismisses it with an error.
     */
    private void onSignUpResult(Boolean success) {
        if(success) {
            // The loading dialog is dismissed before the activity shows its sign-up dialog, whose
            // dismissal opens the wizard.
            dialog.dismiss();
            ((LoginActivity)requireActivity()).showSignupResult(LoginActivity.LoginMode.NEW_ACCOUNT);
        } else {
            showErrorOnUiThread("Server error. Try again later.");
            dialog.dismiss();
        }
    }

    /**
     * Second step after account creation: the session gets the user's id, email and name, the
     * free-account event is logged, and checkEmail starts the final check, whose answer comes back
     * through onSignUpResult.
     */
    private void onUserLoaded(MeResponse me) {
        UserSession.getInstance().setUserId(me.getUser_id());
        UserSession.getInstance().setEmail(me.getEmail());
        UserSession.getInstance().setUsername(me.getUsername());

        AnalyticsEvents.logFreeAccountCreated();
        signUpViewModel.checkEmail(me.getEmail());
    }

    /**
     * Unchecking also clears the email, so an address has to be typed again after the terms are
     * re-accepted.
     */
    private void onTermsCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        binding.emailInput.setEnabled(isChecked);
        if(!isChecked) {
            binding.emailInput.setText("");
        }
    }

    /**
     * The checks run in order and stop at the first failure, each showing its own message. For
     * example, an unchecked box with an empty email shows only the not-accepted-terms error.
     */
    private void onContinueClicked(View view) {
        if (!binding.readyCheckbox.isChecked()) {
            binding.emailErrorText.setText(R.string.error_not_accept_terms);
            binding.emailErrorText.setVisibility(View.VISIBLE);
            return;
        }

        if (TextUtils.isEmpty(binding.emailInput.getText())) {
            binding.emailErrorText.setText(R.string.error_empty_email);
            binding.emailErrorText.setVisibility(View.VISIBLE);
            return;
        }

        // The whole trimmed-free text must match the platform's email pattern, not just contain an
        // address.
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(binding.emailInput.getText()
                                                                 .toString()).matches()) {
            binding.emailErrorText.setText(R.string.error_invalid_email);
            binding.emailErrorText.setVisibility(View.VISIBLE);
            return;
        }

        // When DeviceChecks.isNetworkAvailable returns false, the no-internet dialog is shown and no
        // request is sent.
        if (!DeviceChecks.isNetworkAvailable(requireActivity())) {
            ((LoginActivity)requireActivity()).showNoInternetDialog();
        } else {
            // Shown before createUser and dismissed by onCreateUserResult's error paths or by
            // onSignUpResult.
            dialog = LoadingDialogFragment.newInstance("Connecting to the server");
            dialog.show(getChildFragmentManager(), "LOADING");

            // The entered email is what createUser receives as the username.
            String username = binding.emailInput.getText().toString();
            signUpViewModel.createUser(username);
        }
    }

    /**
     * Only re-checks the network: when offline it shows the no-internet dialog, and when online it
     * does nothing.
     */
    private void onRetryClicked(View view) {
        if (!DeviceChecks.isNetworkAvailable(requireActivity())) {
            ((LoginActivity)requireActivity()).showNoInternetDialog();
        }
    }

    private void showError(String errorMessage) {
        binding.emailErrorText.setText(errorMessage);
        binding.emailErrorText.setVisibility(View.VISIBLE);
    }

    /**
     * The binding is inflated from the fragment's own inflater and not attached to container. Both
     * view models are scoped to this fragment. Observers use the view lifecycle, so they stop when
     * the view is destroyed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = LoginCreateAccountBinding.inflate(getLayoutInflater());

        viewModel = new ViewModelProvider(this).get(CurrentUserViewModel.class);
        signUpViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        signUpViewModel.getTerms().observe(getViewLifecycleOwner(), this::showTerms);
        signUpViewModel.getCreateUserResult().observe(getViewLifecycleOwner(), this::onCreateUserResult);
        signUpViewModel.getAccountExists().observe(getViewLifecycleOwner(), this::onSignUpResult);
        viewModel.getCurrentUser().observe(getViewLifecycleOwner(), this::onUserLoaded);

        // Stays disabled until showTerms runs, so the terms cannot be accepted before they are
        // shown.
        binding.readyCheckbox.setEnabled(false);
        SwitchHelper.bindSwitchClick(binding.newUsersContentCaption, binding.readyCheckbox);

        // When offline, the continue button is disabled and the terms are not loaded, so the
        // checkbox also stays disabled.
        if (!DeviceChecks.isNetworkAvailable(requireActivity())) {
            ((LoginActivity) requireActivity()).showNoInternetDialog();
            binding.acceptTermsButton.setEnabled(false);
        } else {
            dialog = LoadingDialogFragment.newInstance("Loading Terms & Conditions");
            dialog.show(getChildFragmentManager(), "LOADING");
            signUpViewModel.loadTerms();
        }

        binding.closeButton.setOnClickListener(this::onBackClicked);
        binding.readyCheckbox.setOnCheckedChangeListener(this::onTermsCheckedChanged);
        binding.emailInput.setOnEditorActionListener(this::onEditorAction);
        // Any edit to the email hides the current error message.
        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.emailErrorText.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // acceptTermsButton is the continue action; acceptTerms2Button only re-checks the network.
        binding.acceptTermsButton.setOnClickListener(this::onContinueClicked);
        binding.acceptTerms2Button.setOnClickListener(this::onRetryClicked);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The loading dialog may still be up if the fragment is destroyed mid-request. The child
        // fragment manager has then already removed it with this fragment.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Goes back through the activity, which pushes a new main menu fragment.
     */
    private void onBackClicked(View v) {
        ((LoginActivity)requireActivity()).showWelcomeFragment();
    }

    /**
     * Clears focus on next, done or previous. Returning false lets the default editor-action
     * handling still run.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_PREVIOUS) {
            binding.emailInput.clearFocus();
        }

        return false;
    }

    /**
     * Posts showError through the host activity; requireActivity() throws if the fragment is no
     * longer attached.
     */
    private void showErrorOnUiThread(String message) {
        requireActivity().runOnUiThread(() -> showError(message));
    }
}
