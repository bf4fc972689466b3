package app.helper;

import android.content.Context;

import h9.NetworkUtils;

public class DeviceChecks {

    /**
     * The result comes entirely from NetworkUtils.a; nothing is cached here.
     */
    public static boolean isTabletDevice(Context activityContext) {
        return NetworkUtils.a(activityContext);
    }
}
