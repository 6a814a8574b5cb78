/* Stand-in for RxPermissions (RxJava 1): no registry serves an RxJava 1 build. Without a granted
 * permission it asks the Activity, then reads the answer when the Activity resumes after the
 * permission dialog has paused it (or resumes with the permission granted). */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import rx.Observable;
import rx.Subscriber;

/**
 * Unlike the library, which keeps one shared instance and asks through its own transparent
 * activity, getInstance here wraps the given Context, which must be an Activity, in a new
 * instance.
 */
public class RxPermissions {
    private final Activity activity;

    private RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions((Activity) context);
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create((Subscriber<? super Boolean> s) -> {
            if (granted(permissions)) {
                s.onNext(true);
                s.onCompleted();
                return;
            }
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                boolean paused;

                public void onActivityPaused(Activity a) {
                    paused |= a == activity;
                }

                public void onActivityResumed(Activity a) {
                    if (a != activity || !(paused || granted(permissions))) return;
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    s.onNext(granted(permissions));
                    s.onCompleted();
                }

                public void onActivityDestroyed(Activity a) {
                    if (a == activity) a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }

                public void onActivityCreated(Activity a, Bundle b) {
                }

                public void onActivityStarted(Activity a) {
                }

                public void onActivityStopped(Activity a) {
                }

                public void onActivitySaveInstanceState(Activity a, Bundle b) {
                }
            });
            // The app's own Activity also receives onRequestPermissionsResult with request code
            // 42.
            activity.requestPermissions(permissions, 42);
        });
    }

    private boolean granted(String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
