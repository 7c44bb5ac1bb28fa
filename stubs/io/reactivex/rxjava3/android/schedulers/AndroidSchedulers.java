// Stands in for RxAndroid's AndroidSchedulers (served as an AAR only).
package io.reactivex.rxjava3.android.schedulers;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AndroidSchedulers {
    public static Scheduler mainThread() {
        // Builds a new scheduler over the main looper's Handler on every call, unlike RxAndroid,
        // which returns one shared main-thread scheduler.
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
