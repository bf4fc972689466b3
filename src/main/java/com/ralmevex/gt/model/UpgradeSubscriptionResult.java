/*
 * Pairs a billing client Purchase with a BillingStatus so both travel as one result. The
 * constructor sets both values, the setters can replace either one afterwards, and nothing here
 * checks either for null.
 */
package com.ralmevex.gt.model;

import com.android.billingclient.api.Purchase;

public class UpgradeSubscriptionResult {
    private Purchase purchase;
    private BillingStatus billingStatus;

    public UpgradeSubscriptionResult(Purchase purchase, BillingStatus billingStatus) {
        this.purchase = purchase;
        this.billingStatus = billingStatus;
    }

    public BillingStatus getBillingStatus() {
        return billingStatus;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public void setBillingStatus(BillingStatus billingStatus) {
        this.billingStatus = billingStatus;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }
}
