/*
 * Stores the application context in a static field at startup; PrefsStore.getInstance reads it
 * from there.
 */
package com.lwsipl.striplauncher.utils;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
