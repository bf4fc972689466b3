/*
 * Receives a broadcast and passes the same context and intent, in turn, to two library receivers.
 */
package com.ralmevex.gt.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

import com.appsflyer.SingleInstallBroadcastReceiver;

public class InstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // New receiver instances are created for each broadcast and called directly, so both
        // libraries handle the same intent.
        SingleInstallBroadcastReceiver tracker = new SingleInstallBroadcastReceiver();
        tracker.onReceive(context, intent);

        CampaignTrackingReceiver campaignTrackingReceiver = new CampaignTrackingReceiver();
        campaignTrackingReceiver.onReceive(context, intent);
    }
}
