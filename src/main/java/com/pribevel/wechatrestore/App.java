/*
 * Stores the running Application in a static field during onCreate, so static utilities can reach
 * a context without an activity.
 */
package com.pribevel.wechatrestore;

import android.app.Application;
import android.content.Context;

/**
 * The application; utils that have no activity at hand use its context.
 */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }
}
