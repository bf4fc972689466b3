/*
 * Handles subscription upgrades through Google Play Billing. initBillingClient builds a client
 * that reports purchase updates to the given listener. submitUpgrade maps a purchase's product id
 * to an API purchase kind and sends the kind, user id and purchase token to the billing API. The
 * billing status in the answer is paired with the purchase and published as the upgrade result.
 * Product details are stored here for callers to set and read.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.ProductDetails;
import com.ralmevex.gt.GTApplication;
import com.ralmevex.gt.R;
import com.ralmevex.gt.model.BillingStatus;
import com.ralmevex.gt.model.UpgradeSubscriptionResult;

import app.api.BillingApi;
import app.callback.ApiCallback;

import java.util.List;

public class UpgradeSubscriptionViewModel extends ViewModel {

    private MutableLiveData<UpgradeSubscriptionResult> upgradeResult = new MutableLiveData<>();

    /**
     * Null until setSkuDetailsList is called.
     */
    private List<ProductDetails> skuDetailsList;
    /**
     * Null until initBillingClient runs, so getBillingClient returns null before that.
     */
    private BillingClient billingClient;

    public UpgradeSubscriptionViewModel() {
    }

    /**
     * Compares the id against four product ids from string resources: the two monthly ids map to
     * the monthly kind and the two yearly ids to the yearly kind. Any other id, including null,
     * returns null, since equals with null is false.
     */
    public String mapSkuToKind(String sku) {
        String kind = null;
        if (GTApplication.getAppContext().getString(R.string.google_play_monthly_product_id).equals(sku))
            kind = GTApplication.getAppContext().getString(R.string.gt_api_monthly_kind);
        else if (GTApplication.getAppContext().getString(R.string.google_play_yearly_product_id).equals(sku))
            kind = GTApplication.getAppContext().getString(R.string.gt_api_yearl_kind);
        else if (GTApplication.getAppContext().getString(R.string.google_play_monthly_product_id_2).equals(sku))
            kind = GTApplication.getAppContext().getString(R.string.gt_api_monthly_kind);
        else if (GTApplication.getAppContext().getString(R.string.google_play_yearly_product_id_2).equals(sku))
            kind = GTApplication.getAppContext().getString(R.string.gt_api_yearl_kind);
        return kind;
    }

    public void initBillingClient(Context context, PurchasesUpdatedListener listener) {
        // enablePendingPurchases lets purchases that are not yet paid reach the listener as
        // pending.
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(listener)
            .build();
    }

    public void submitUpgrade(Purchase purchase, String userId) {
        final List<String> skus = purchase.getSkus();
        // Only the first product id of the purchase is used. A null or empty list yields a null
        // id, which maps to no kind.
        final String sku = (skus != null && !skus.isEmpty()) ? skus.get(0) : null;
        final String kind = mapSkuToKind(sku);
        final String token = purchase.getPurchaseToken();

        if (kind == null) {
            // Thrown before any request is sent, so an unknown product id never reaches the
            // billing API.
            throw new IllegalArgumentException(String.format(
                "Unknown SKU ID '%s' cannot be translated to a Fretco API purchase kind",
                sku));
        }

        BillingApi.fetchBillingStatus(kind, userId, token, new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final BillingStatus billingStatus = (BillingStatus) response;
                // Pairs the original purchase with the server's status, so observers get both in
                // one value.
                final UpgradeSubscriptionResult result = new UpgradeSubscriptionResult(purchase, billingStatus);

                // Set only on success; a failed status check publishes nothing.
                upgradeResult.setValue(result);
            }

            @Override
            public <T> void onFailure(T response) {
            }
        });

    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    public List<ProductDetails> getSkuDetailsList() {
        return skuDetailsList;
    }

    public MutableLiveData<UpgradeSubscriptionResult> getUpgradeResult() {
        return upgradeResult;
    }

    public void setSkuDetailsList(List<ProductDetails> skuDetailsList) {
        this.skuDetailsList = skuDetailsList;
    }


}
