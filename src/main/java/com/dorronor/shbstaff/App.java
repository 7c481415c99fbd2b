/*
 * Keeps the running application in a static field so code without a context can reach it, and sets
 * up Hawk storage when the app starts.
 */
package com.dorronor.shbstaff;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
    }
}
