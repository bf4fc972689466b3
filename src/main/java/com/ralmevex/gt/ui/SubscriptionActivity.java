/*
 * Runs the subscription purchase screen on top of the Play Billing client held by
 * UpgradeSubscriptionViewModel. onCreate gives the client a purchase-update listener and connects
 * it. Once connected, it queries the monthly and yearly products; their details are cached in the
 * view model and their first offer prices fill the two price labels. A plan button first asks Play
 * for subscriptions already owned. If there are none, it opens the billing flow for that plan; if
 * one belongs to this app, it is restored through the account API. New purchases from the listener
 * are acknowledged and submitted as an upgrade, and the observed upgrade result marks the session
 * paid and shows a success dialog that closes the screen.
 */
package com.ralmevex.gt.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;
import com.ralmevex.gt.R;
import com.ralmevex.gt.model.LoginResponse;
import com.ralmevex.gt.model.UpgradeSubscriptionResult;
import com.ralmevex.gt.model.user.MeResponse;

import app.api.AccountApi;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import app.callback.ApiCallback;
import app.ui.binding.SubscriptionBinding;
import app.dialogs.AlertDialogFragment;
import app.helper.AnalyticsEvents;
import app.helper.OrientationHelper;
import app.helper.ToolbarHelper;
import app.prefs.UserSession;
import app.viewmodel.UpgradeSubscriptionViewModel;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Bound to the main looper. Only the close button uses it, to post finish().
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    protected UpgradeSubscriptionViewModel viewModel;
    protected SubscriptionBinding binding;

    /**
     * Holds the most recently shown alert. Each show replaces it, and the dismiss callbacks
     * dismiss whatever this field holds when they run.
     */
    private AlertDialogFragment dialog;

    /**
     * Reached through runOnUiThread from billing and network callbacks. The spinner shown by
     * startPurchase is hidden before the error dialog appears.
     */
    private void showPurchaseError() {
        hideProgress();
        showErrorDialog("There is a problem with purchases.");
    }

    private void showConnectionError() {
        hideProgress();
        showErrorDialog("There is problem with connecting Google Play.");
    }

    /**
     * Callback for the owned-subscription query started by startPurchase. Response code 0 is the
     * billing library's OK; any other code is treated as a connection problem. With OK, an empty
     * list means the user owns nothing, so the chosen plan is bought. A non-empty list is searched
     * for a purchase from this app, which is restored instead of buying again.
     */
    private void handlePurchaseQuery(String subscriptionId, BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == 0) {
            if (list != null) {
                if (list.isEmpty()) {
                    // The spinner is hidden on the UI thread, and the billing flow for
                    // subscriptionId is launched directly from this callback.
                    runOnUiThread(this::onNoPurchases);
                    launchBillingFlow(subscriptionId);
                } else {
                    // Only the first purchase whose package matches, compared ignoring case, is
                    // restored. If none matches, nothing more happens here and the spinner stays
                    // visible.
                    for (Purchase purchase: list) {
                        if (purchase.getPackageName()
                                .equalsIgnoreCase(getApplicationContext()
                                                          .getPackageName())) {
                            restorePurchase(purchase.getPurchaseToken());
                            break;
                        }
                    }
                }
            } else {
                // An OK code with a null list is reported as a purchase problem rather than as
                // "nothing owned".
                runOnUiThread(this::showPurchaseError);
            }
        } else {
            runOnUiThread(this::showConnectionError);
        }
    }

    /**
     * Dismiss listener of the success dialog: closing it also closes the screen.
     */
    private void dismissAndFinish() {
        dialog.dismiss();
        finish();
    }

    /**
     * Needs the product details cached by onProductDetails. If the product is not in the cache,
     * for example because the details query has not returned, no flow is started and nothing is
     * reported. Only the first subscription offer's token is used, so the product must have at
     * least one offer.
     */
    private void launchBillingFlow(String subscriptionName) {
        ProductDetails productDetails = findProductDetails(subscriptionName);

        if (productDetails != null) {
            ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                       .setProductDetails(productDetails)
                       .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                       .build()
                );

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                         .setProductDetailsParamsList(productDetailsParamsList)
                                         .build();
            // The outcome of the flow does not come back here. The billing client reports it to
            // the purchases listener set in onCreate, which calls handlePurchaseUpdate.
            viewModel.getBillingClient()
                     .launchBillingFlow(this, billingFlowParams);
        }
    }

    /**
     * Shows the spinner, then asks Play for owned items of the "subs" type. subId is captured in
     * the lambda so handlePurchaseQuery knows which plan to buy if none is owned.
     */
    private void startPurchase(String subId) {
        showProgress();

        QueryPurchasesParams params =
            QueryPurchasesParams.newBuilder()
               .setProductType("subs")
               .build();

        // Despite its name, the second lambda argument is the list of owned purchases.
        viewModel.getBillingClient()
                 .queryPurchasesAsync(params,
                    (result, skudetails) -> handlePurchaseQuery(subId, result, skudetails)
                 );
    }

    /**
     * Skipped while the activity is finishing, because showing a fragment dialog then is
     * pointless. Dismissing this dialog finishes the screen via dismissAndFinish.
     */
    private void showSuccessDialog(String message) {
        if (!isFinishing()) {
            dialog = AlertDialogFragment.newInstance(message,
                                                     getString(android.R.string.ok)
            );

            dialog.setDismissListener(this::dismissAndFinish);
            dialog.show(getSupportFragmentManager(),
                        "ALERT"
            );
        }
    }

    /**
     * Unlike the success dialog, dismissing this one only closes the dialog, so the user stays on
     * the screen and can try again.
     */
    private void showErrorDialog(String message) {
        if (!isFinishing()) {
            dialog = AlertDialogFragment.newInstance(message,
                                                     getString(android.R.string.ok)
            );

            dialog.setDismissListener(this::dismissDialog);
            dialog.show(getSupportFragmentManager(),
                        "ALERT"
            );
        }
    }

    /**
     * Linear search over the cached list by exact product id; returns null when nothing matches.
     */
    private ProductDetails findProductDetails(String productId) {
        for (ProductDetails productDetails : viewModel.getSkuDetailsList()) {
            if (productDetails.getProductId().equals(productId)) {
                return productDetails;
            }
        }
        return null;
    }

    /**
     * Asks for both plan ids as subscriptions in one request. It is called only from
     * onBillingSetupFinished after a successful setup, so the client is connected by then.
     */
    private void queryProductDetails() {
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                                     .setProductId(getString(R.string.google_play_monthly_product_id_2))
                                     .setProductType("subs")
                                     .build());

        productList.add(QueryProductDetailsParams.Product.newBuilder()
                                     .setProductId(getString(R.string.google_play_yearly_product_id_2))
                                     .setProductType("subs")
                                     .build());

        QueryProductDetailsParams queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                                              .setProductList(productList)
                                              .build();

        viewModel.getBillingClient()
                 .queryProductDetailsAsync(queryProductDetailsParams,
                    this::onProductDetails
                 );
    }

    /**
     * An empty list leaves the cache and both labels as they were. Otherwise the whole list
     * replaces the cache before the labels are set, so launchBillingFlow can find either plan.
     */
    private void onProductDetails(BillingResult result, List<ProductDetails> productDetailsList) {
        if (!productDetailsList.isEmpty()) {
            viewModel.setSkuDetailsList(productDetailsList);

            for (ProductDetails productDetails: productDetailsList) {
                // The label gets the first pricing phase of the first offer. If that offer starts
                // with a trial phase, the trial's formatted price is shown, whatever later phases
                // charge.
                String price = productDetails.getSubscriptionOfferDetails()
                                             .get(0)
                                             .getPricingPhases()
                                             .getPricingPhaseList()
                                             .get(0)
                                             .getFormattedPrice();

                // Products that match neither resource id stay in the cache but fill no label.
                // Label updates are posted to the UI thread.
                if (productDetails.getProductId()
                                  .equals(getString(R.string.google_play_monthly_product_id_2))) {
                    runOnUiThread(() -> setMonthlyPrice(price));
                } else if (productDetails.getProductId()
                                         .equals(getString(R.string.google_play_yearly_product_id_2))) {
                    runOnUiThread(() -> setYearlyPrice(price));
                }
            }
        }
    }

    /**
     * Observed from the view model and fed by submitUpgrade. Only a billing status of "success"
     * has any effect. Any other status leaves the screen unchanged, with the spinner still
     * showing.
     */
    private void onUpgradeResult(UpgradeSubscriptionResult result) {
        if (result.getBillingStatus()
                  .getStatus()
                  .equals("success")) {
            List<String> productIds = result.getPurchase()
                                            .getProducts();

            if (!productIds.isEmpty()) {
                // Only the first product id of the purchase decides the analytics event, compared
                // ignoring case; an id matching neither plan logs nothing.
                String subs = productIds.get(0);
                if (subs.equalsIgnoreCase(getString(R.string.google_play_monthly_product_id_2))) {
                    AnalyticsEvents.logMonthlySubscription();
                } else if (subs.equalsIgnoreCase(getString(R.string.google_play_yearly_product_id_2))) {
                    AnalyticsEvents.logYearlySubscription();
                }
            }

            // The tier is set to "paid" before the dialog, so the session is already updated by
            // the time the screen finishes.
            UserSession.getInstance().setAccountTier("paid");
            showSuccessDialog(
                String.format(getApplicationContext().getString(R.string.purchase_completed_subscription_message))
            );
        }
    }

    /**
     * Static, so the acknowledge listener holds no reference to the activity. It only logs and
     * does not inspect the result.
     */
    private static void onAcknowledged(BillingResult result) {
        Log.d("GTTricks", "Purchase acknowledged.");
    }

    /**
     * Receives purchases completed through launchBillingFlow. For the first purchase whose package
     * matches exactly, it starts the acknowledgement and submits the upgrade in the same pass,
     * without waiting for the acknowledgement. The upgrade's answer arrives later through
     * getUpgradeResult and onUpgradeResult.
     */
    private void handlePurchaseUpdate(AcknowledgePurchaseResponseListener ackListener, BillingResult result, List<Purchase> list) {
        if (result.getResponseCode() == 0 && list != null) {
            for (Purchase purchase: list) {
                if (purchase.getPackageName()
                            .equals(getApplicationContext()
                                                    .getPackageName())) {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                                                                .setPurchaseToken(purchase.getPurchaseToken())
                                                                .build();
                    viewModel.getBillingClient()
                             .acknowledgePurchase(params,
                                ackListener
                             );

                    // The user id is read from the session at purchase time, so whatever id the
                    // session holds now is sent with the purchase.
                    String currentUserId = UserSession.getInstance().getUserId();
                    viewModel.submitUpgrade(purchase,
                                            currentUserId
                    );

                    break;
                }
            }
        } else {
            result.getResponseCode();
        }
    }

    /**
     * Exchanges a Play purchase token for an API token, then loads the user into UserSession and
     * marks the account "paid". A refused token or an error from either call ends the chain with
     * the purchase-problem dialog.
     */
    public void restorePurchase(String purchaseToken) {
        // Both callbacks may arrive off the UI thread, which is why every UI step below goes
        // through runOnUiThread.
        AccountApi.exchangeToken(purchaseToken,
                                 new ApiCallback() {
                                     @Override
                                     public <T> void onSuccess(T token) {
                                         // onSuccess here is expected to deliver a LoginResponse;
                                         // any other type fails the cast.
                                         String tokenStr = ((LoginResponse)token).getToken();

                                         if (tokenStr != null) {
                                             // The API token is stored in the session before the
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

                                                     // this::showRestoreSuccess refers to the private
                                                     // method of this anonymous callback, not of the
                                                     // activity.
                                                     runOnUiThread(this::showRestoreSuccess);
                                                 }

                                                 // Qualified with SubscriptionActivity.this to reach
                                                 // the outer activity's methods. The success dialog
                                                 // closes the screen when dismissed.
                                                 private void showRestoreSuccess() {
                                                     SubscriptionActivity.this.hideProgress();
                                                     SubscriptionActivity.this.showSuccessDialog(getApplicationContext()
                                                                                                     .getString(R.string.restore_existing_subscription_message));
                                                 }

                                                 @Override
                                                 public <U> void onError(U error) {
                                                     runOnUiThread(SubscriptionActivity.this::showPurchaseError);
                                                 }
                                             });
                                         } else {
                                             runOnUiThread(SubscriptionActivity.this::showPurchaseError);
                                         }
                                     }

                                     @Override
                                     public <T> void onError(T error) {
                                         runOnUiThread(SubscriptionActivity.this::showPurchaseError);
                                     }
                                 }
        );
    }

    /**
     * Order matters. The binding is set before anything touches views, and the billing client is
     * created with its listener before startConnection. Product details are queried only after
     * setup reports OK.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSupportActionBar() returns null when the theme has no action bar; the exception is
        // caught so the screen still opens.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException ignored) {
        }

        // Phones are always locked to portrait. Tablets are locked to whatever orientation they
        // are in at creation, and an orientation reported as neither landscape nor portrait falls
        // back to NOSENSOR.
        if (!OrientationHelper.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            int orientation = this.getResources()
                                  .getConfiguration().orientation;

            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            }
        }

        binding =
            SubscriptionBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view
        );

        // Scoped to this activity, so the view model and the billing client it holds outlive a
        // recreation of the activity.
        viewModel = new ViewModelProvider(this).get(UpgradeSubscriptionViewModel.class);

        // Observed with the activity as lifecycle owner, so results are delivered only while the
        // screen is started.
        viewModel.getUpgradeResult()
                 .observe(this,
                    this::onUpgradeResult
                 );

        AcknowledgePurchaseResponseListener ackListener = SubscriptionActivity::onAcknowledged;
        PurchasesUpdatedListener purchasesListener =
            (result, list) -> handlePurchaseUpdate(ackListener,
                                                   result,
                                                   list
            );
        // Must run before any getBillingClient() call below, which depends on the client it
        // creates.
        viewModel.initBillingClient(this,
                                    purchasesListener
        );

        // A failed setup and a lost connection are only logged. There is no retry, and product
        // prices are then never filled in.
        viewModel.getBillingClient()
                 .startConnection(new BillingClientStateListener() {
                     @Override
                     public void onBillingSetupFinished(@NonNull BillingResult result) {
                         if (result.getResponseCode() == 0) {
                             Log.d("GTTricks",
                                   "Billing Setup Successful."
                             );
                             queryProductDetails();
                         } else {
                             Log.d("GTTricks",
                                   "Billing Setup Failed."
                             );
                         }
                     }

                     @Override
                     public void onBillingServiceDisconnected() {
                         Log.d("GTTricks",
                               "Billing Setup Error Connection Lost."
                         );
                     }
                 });

        // The buttons work as soon as the layout is set, even before billing has connected or
        // prices have loaded.
        binding.dismissButton
            .setOnClickListener(this::onCloseClicked);
        binding.monthlyMembershipButton
            .setOnClickListener(this::onMonthlyClicked);
        binding.annualMembershipButton
            .setOnClickListener(this::onYearlyClicked);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied on every start, including a return from the Play purchase sheet.
        ToolbarHelper.setFullscreen(this,
                                    false
        );
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Posted to the main handler, so finish() runs after the current click dispatch returns.
     */
    private void onCloseClicked(View v) {
        handler.post(this::closeActivity);
    }

    /**
     * The product id must match one queried in queryProductDetails; otherwise launchBillingFlow
     * finds no details and does nothing.
     */
    private void onMonthlyClicked(View v) {
        startPurchase(getString(R.string.google_play_monthly_product_id_2));
    }

    private void onYearlyClicked(View v) {
        startPurchase(getString(R.string.google_play_yearly_product_id_2));
    }

    /**
     * Only hides the spinner; the purchase itself continues in launchBillingFlow.
     */
    private void onNoPurchases() {
        hideProgress();
    }

    /**
     * Dismiss listener for error dialogs; it acts on whichever dialog the field holds at the time.
     */
    private void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Called through runOnUiThread from onProductDetails, since it touches a view.
     */
    private void setMonthlyPrice(String price) {
        binding.monthlyPriceText.setText(price);
    }

    private void setYearlyPrice(String price) {
        binding.annualPriceText.setText(price);
    }

    /**
     * Stays visible from a plan click until an error dialog, the no-purchase path or a restore
     * success hides it.
     */
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }
}
