package app.helper;

import android.content.Context;

import app.network.NetworkUtils;

public class DeviceChecks {

    /**
     * The result comes entirely from NetworkUtils.isNetworkAvailable; nothing is cached here.
     */
    public static boolean isNetworkAvailable(Context activityContext) {
        return NetworkUtils.isNetworkAvailable(activityContext);
    }
}
