package appstate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Keeps the activity in the foreground (null when none is). */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public Object current;

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (current == activity) {
            current = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
