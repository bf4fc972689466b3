/*
 * Hosts the login flow. A fragment container starts on MainMenuFragment and swaps in the sign-up
 * or login fragment, and a Play Billing client is used only to restore an existing subscription.
 * queryExistingSubscription asks Play for owned subscriptions. The first one from this app's
 * package is exchanged for an API token, the user is loaded into UserSession, and a dialog then
 * opens the wizard. Fragments call back into the public methods for dialogs, progress and
 * navigation. Purchase updates pushed by the billing client are discarded.
 */
package com.ralmevex.gt.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.ralmevex.gt.R;
import com.ralmevex.gt.model.LoginResponse;
import com.ralmevex.gt.model.user.MeResponse;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import app.api.AccountApi;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import app.callback.ApiCallback;
import app.ui.binding.LoginMainBinding;
import app.dialogs.AlertDialogFragment;
import app.helper.AnalyticsEvents;
import app.helper.OrientationHelper;
import app.helper.ToolbarHelper;
import app.login.LoginFragment;
import app.login.MainMenuFragment;
import app.prefs.UserSession;
import app.viewmodel.UpgradeSubscriptionViewModel;

import java.util.List;

public class LoginActivity extends FragmentActivity {

    /**
     * showSignupResult picks its text from this value: RESTORE gets the restored message, and any
     * other value gets the sign-up message.
     */
    public enum LoginMode {
        LOGIN,
        NEW_ACCOUNT,
        RESTORE
    }

    private LoginMainBinding binding;
    boolean restoring;

    protected UpgradeSubscriptionViewModel viewModel;

    /**
     * Read by onBackPressed to choose between leaving and going back to the main menu. It is set
     * by showFragment and in onCreate.
     */
    private Fragment currentFragment;
    /**
     * The most recently shown alert. Each show replaces it, and dismiss listeners dismiss whatever
     * it holds when they run.
     */
    private AlertDialogFragment dialog;

    /**
     * Dismiss listener of the restore dialog: the dialog closes, then the wizard opens and this
     * activity finishes.
     */
    private void onWizardDialogOk() {
        dialog.dismiss();
        openWizard();
    }

    /**
     * Same steps as onWizardDialogOk, used as the dismiss listener of the sign-up result dialog.
     */
    private void onRegisterDialogOk() {
        dialog.dismiss();
        openWizard();
    }

    /**
     * Shown when Play reports no owned subscriptions; the spinner from queryExistingSubscription
     * is hidden first.
     */
    private void showSubscriptionNotFound() {
        hideProgress();
        showMessageDialog(getApplicationContext().getString(R.string.subscription_not_found));
    }

    private void showPurchaseError() {
        hideProgress();
        showMessageDialog("There is a problem with purchases.");
    }

    private void showConnectionError() {
        hideProgress();
        showMessageDialog("There is problem with connecting Google Play.");
    }

    /**
     * Despite its name, this is the callback of the owned-subscription query, not the billing
     * client's update listener. Code 0 is OK. An empty list reports that no subscription was
     * found, and the first purchase from this app's package, compared exactly, is restored. If no
     * purchase matches, nothing more happens and the spinner stays visible.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        if (billingResult.getResponseCode() == 0) {
            if (purchases != null) {
                if (purchases.isEmpty()) {
                    runOnUiThread(this::showSubscriptionNotFound);
                } else {
                    for (Purchase purchase : purchases) {
                        if (purchase.getPackageName().equals(getApplicationContext().getPackageName())) {
                            restorePurchase(purchase.getPurchaseToken());
                            break;
                        }
                    }
                }
            } else {
                // An OK code with a null list is reported as a purchase problem.
                runOnUiThread(this::showPurchaseError);
            }
        } else {
            runOnUiThread(this::showConnectionError);
        }
    }

    /**
     * Replaces the container's fragment and pushes the transaction onto the back stack, tagged
     * with the fragment's toString(). currentFragment is updated at once, before the commit is
     * carried out.
     */
    private void showFragment(Fragment fragment) {
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.fr_container, fragment, fragment.toString())
            .addToBackStack(null)
            .commit();
    }

    /**
     * Dismissing this dialog leads to onWizardDialogOk, which opens the wizard.
     */
    private void showRestoreDialog(String restoreOldSubscriptionMessage) {
        dialog = AlertDialogFragment.newInstance(restoreOldSubscriptionMessage,
                                                 getString(android.R.string.ok)
        );
        dialog.setDismissListener(this::onWizardDialogOk);
        dialog.show(getSupportFragmentManager(), "ALERT");
    }

    /**
     * Dismissing only closes the dialog; the user stays on the current fragment.
     */
    private void showMessageDialog(String message) {
        dialog = AlertDialogFragment.newInstance(message,
                                                 getString(android.R.string.ok)
        );

        dialog.setDismissListener(this::dismissDialog);
        dialog.show(getSupportFragmentManager(), "ALERT");
    }

    /**
     * The keyboard is hidden through the focused view's window token; with no focused view nothing
     * happens.
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Passes the "lesson_link" extra from this activity's intent on to the wizard. Finishing
     * afterwards keeps back navigation from returning to login.
     */
    public void openWizard() {
        AnalyticsEvents.logLoginEvent();
        startActivity(new Intent(this, WizardActivityApp.class).putExtra("lesson_link", getIntent().getStringExtra("lesson_link")));
        finish();
    }

    /**
     * Same exchange-then-load chain as the subscription screen. It also sets the user-has-accepted
     * flag to true. A refused token or an error ends it with the purchase-problem dialog.
     */
    public void restorePurchase(String purchaseToken) {
        AccountApi.exchangeToken(purchaseToken,
                                 new ApiCallback() {
                                     @Override
                                     public <T> void onSuccess(T token) {
                                         // onSuccess is expected to deliver a LoginResponse; any
                                         // other type fails the cast.
                                         String tokenStr = ((LoginResponse)token).getToken();

                                         if (tokenStr != null) {
                                             // The API token goes into the session before the
                                             // current user is fetched.
                                             UserSession.getInstance().setApiToken(tokenStr);
                                             AccountApi.fetchCurrentUser(new ApiCallback() {
                                                 @Override
                                                 public <U> void onSuccess(U response) {
                                                     MeResponse meResponse =
                                                         (MeResponse)response;
                                                     UserSession.getInstance().setUserId(meResponse.getUser_id());
                                                     UserSession.getInstance().setUsername(meResponse.getUsername());
                                                     UserSession.getInstance().setEmail(meResponse.getEmail());

                                                     UserSession.getInstance().setAccountTier("paid");
                                                     UserSession.getInstance().setUserHasAccepted((Boolean.TRUE));

                                                     // Callbacks may arrive off the UI thread, so the
                                                     // success UI is posted.
                                                     runOnUiThread(this::showRestoreSuccess);
                                                 }

                                                 // Unlike the subscription screen, success here ends
                                                 // in the restore dialog, whose dismissal opens the
                                                 // wizard.
                                                 private void showRestoreSuccess() {
                                                     LoginActivity.this.hideProgress();
                                                     LoginActivity.this.showRestoreDialog(
                                                         getApplicationContext().getString(R.string.restore_existing_subscription_message));
                                                 }

                                                 @Override
                                                 public <U> void onError(U error) {
                                                     runOnUiThread(LoginActivity.this::showPurchaseError);
                                                 }
                                             });
                                         } else {
                                             runOnUiThread(LoginActivity.this::showPurchaseError);
                                         }
                                     }

                                     @Override
                                     public <T> void onError(T error) {
                                         runOnUiThread(LoginActivity.this::showPurchaseError);
                                     }
                                 }
        );
    }

    /**
     * Only the main menu leaves the activity. From any other fragment a new MainMenuFragment is
     * pushed rather than popping the back stack, so the stack grows on each such return.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment instanceof MainMenuFragment) {
            finish();
        } else {
            showWelcomeFragment();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrientationHelper.lockOrientation(this);
        binding = LoginMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // This view model belongs to this activity and is a separate instance from the one on the
        // subscription screen.
        viewModel = new ViewModelProvider(this).get(UpgradeSubscriptionViewModel.class);
        // This screen never launches a billing flow, so pushed purchase updates are handed to a
        // no-op listener.
        PurchasesUpdatedListener purchasesListener =
            (result, list) -> onPurchasesIgnored(result, list);
        viewModel.initBillingClient(this,
                                    purchasesListener
        );

        // The setup outcome is only logged; queryExistingSubscription does not check whether setup
        // succeeded.
        viewModel.getBillingClient()
            .startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult result) {
                    if (result.getResponseCode() == 0) {
                        Log.d(
                            "GTTricks",
                            "Billing Setup Successful."
                        );
                    } else {
                        Log.d(
                            "GTTricks",
                            "Billing Setup Failed."
                        );
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    Log.d(
                        "GTTricks",
                        "Billing Setup Error Connection Lost."
                    );
                }
            });


        // On recreation the FragmentManager restores the container fragment itself, so it is added
        // only on first creation; the restored one is then the current one.
        if (savedInstanceState == null) {
            currentFragment = new MainMenuFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fr_container,
                       currentFragment
                    )
                    .addToBackStack(null)
                    .commit();
        } else {
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fr_container);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a keyboard left open by a fragment is closed when the screen
        // comes back.
        hideKeyboard();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ToolbarHelper.setFullscreen(this, false);
    }

    /**
     * The button reads "CONTINUE", and dismissing the dialog logs the login and opens the wizard
     * via onRegisterDialogOk.
     */
    public void showSignupResult(LoginMode mode) {
        String message = mode == LoginMode.RESTORE ? "Purchase restored!" : "You have signed up successfully!";
        dialog = AlertDialogFragment.newInstance(message,
                                                 "CONTINUE"
        );
        dialog.setDismissListener(this::onRegisterDialogOk);
        dialog.show(getSupportFragmentManager(), "ALERT");
    }

    /**
     * Shown by the sign-up fragment when DeviceChecks reports no network; dismissing it only
     * closes the dialog.
     */
    public void showNoInternetDialog() {
        dialog = AlertDialogFragment.newInstance(getResources().getString(R.string.no_internet),
                                                 getString(android.R.string.ok)
        );

        dialog.setDismissListener(this::dismissNoInternetDialog);
        dialog.show(getSupportFragmentManager(), "ALERT");
    }

    /**
     * Shows the spinner, then queries owned "subs" items. The answer is handled by
     * onPurchasesUpdated, whose dialogs hide the spinner again.
     */
    public void queryExistingSubscription() {
        showProgress();

        QueryPurchasesParams params =
            QueryPurchasesParams.newBuilder()
                .setProductType("subs")
                .build();

        viewModel.getBillingClient()
            .queryPurchasesAsync(params,
               this::onPurchasesUpdated
            );
    }

    /**
     * Static and empty, so the listener held by the billing client keeps no reference to this
     * activity.
     */
    private static void onPurchasesIgnored(BillingResult billingResult, List<Purchase> purchases) {
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Dismiss listener for the no-internet dialog; it acts on whichever dialog the field holds.
     */
    private void dismissNoInternetDialog() {
        dialog.dismiss();
    }

    public void hideProgress() {
        binding.loadProgressBar.setVisibility(View.GONE);
    }

    /**
     * Each call creates a new fragment instance and pushes it via showFragment.
     */
    public void showSignUpFragment() {
        showFragment(new SignUpFragment());
    }

    public void showLoginFragment() {
        showFragment(new LoginFragment());
    }

    public void showWelcomeFragment()  {
        showFragment(new MainMenuFragment());
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The progress bar is also driven by restore callbacks through runOnUiThread.
     */
    public void showProgress() {
        binding.loadProgressBar.setVisibility(View.VISIBLE);
    }
}
