/*
 * Tracks whether any of the app's activities is started by counting the onActivityStarted and
 * onActivityStopped callbacks, which onCreate registers; the other callbacks do nothing.
 * getInstance returns null until onCreate has run.
 */
package telnera.com.telnera;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application. isApplicationRunning is true while one of the app's activities is started.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static MyApplication instance;

    public boolean isApplicationRunning;
    /**
     * Going from one activity to another starts the new one before the old one stops, so the count
     * goes 1, 2, 1 and the flag never drops to false in between.
     */
    private int startedActivities;

    public static MyApplication getInstance() {
        return instance;
    }

    public boolean isApplicationRunning() {
        return isApplicationRunning;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        isApplicationRunning = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        isApplicationRunning = startedActivities > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
