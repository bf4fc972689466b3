/*
 * Delivers an install referrer broadcast to InstallReferrerReceiver and checks that the referrer
 * string reaches two places. One is the AppsFlyer property AF_REFERRER. The other is the extra of
 * a service intent aimed at Google Analytics' CampaignTrackingService, which Robolectric records
 * instead of running.
 */
package com.ralmevex.gt.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.appsflyer.AppsFlyerProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerReceiverTest {

    @Test
    public void handsTheReferrerToAppsFlyerAndAnalytics() {
        // The AppsFlyer SDK is never started and Analytics' service is only asked for, not run:
        // nothing goes out.
        Application app = RuntimeEnvironment.getApplication();
        // The referrer extra carries the campaign query; the same string must appear unchanged at
        // both destinations.
        new InstallReferrerReceiver().onReceive(app, new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=lessons"));

        assertEquals("utm_source=lessons", AppsFlyerProperties.getInstance().getString("AF_REFERRER"));
        // The started service is read from the shadow application's record of startService calls.
        Intent campaign = Shadows.shadowOf(app).getNextStartedService();
        assertEquals("com.google.android.gms.analytics.CampaignTrackingService", campaign.getComponent().getClassName());
        assertEquals("utm_source=lessons", campaign.getStringExtra("referrer"));
    }
}
