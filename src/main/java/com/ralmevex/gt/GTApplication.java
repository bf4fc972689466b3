/*
 * Keeps the application Context in a static field when the app starts, so getAppContext returns
 * null until onCreate has run.
 */
package com.ralmevex.gt;

import android.app.Application;
import android.content.Context;

public class GTApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        GTApplication.appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return GTApplication.appContext;
    }
}
