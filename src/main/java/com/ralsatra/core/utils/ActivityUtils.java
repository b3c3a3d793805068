/*
 * Tracks the app's activities in a static list ordered by last creation or resume, fed by
 * lifecycle callbacks registered once in init. Every read copies the list under its lock, so
 * lookups, starts and finishes work on a snapshot and can call finish() while looping. The list
 * itself changes only in the callbacks. Helpers find the newest activity that is not finishing,
 * start screens from it, and finish one class or every activity; several public methods are other
 * names for the same calls.
 */
package com.ralsatra.core.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralsatra.core.AppContext;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the stack of live activities, newest last. The Application calls init(this) once at start;
 * from then on every activity is added when created, moved to the top when resumed and removed
 * when destroyed.
 */
public class ActivityUtils {
    private static final LinkedList<Activity> STACK = new LinkedList<>();
    /**
     * Set by the first init, so later calls do not register the callbacks twice.
     */
    private static boolean registered;

    public static synchronized void init(Application app) {
        if (registered) {
            return;
        }
        registered = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // moveToTop removes the activity first, so it never appears twice; being created
                // and being resumed both put it last.
                moveToTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                moveToTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // An activity leaves the list only when destroyed; until then a finishing one
                // stays, which is why readers check isFinishing.
                synchronized (STACK) {
                    STACK.remove(activity);
                }
            }
        });
    }

    private static void moveToTop(Activity activity) {
        synchronized (STACK) {
            STACK.remove(activity);
            STACK.addLast(activity);
        }
    }

    private static List<Activity> snapshot() {
        synchronized (STACK) {
            // The copy lets callers loop and finish activities without holding the lock.
            return new ArrayList<>(STACK);
        }
    }

    /**
     * The newest activity that is not finishing, or null when there is none.
     */
    public static Activity getTopActivity() {
        List<Activity> list = snapshot();
        // Walks from newest to oldest, skipping activities that are already finishing.
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(null, clz);
    }

    /**
     * Starts from the top activity, or from the application context in a new task when no activity
     * is alive.
     */
    public static void startActivity(Bundle extras, Class<? extends Activity> clz) {
        Activity top = getTopActivity();
        // When no activity is alive, the application context from AppContext is used, so
        // AppContext.init must have run.
        Context context = top != null ? top : AppContext.getContext();
        Intent intent = new Intent(context, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (top == null) {
            // Starting an activity from a non-activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clz, int requestCode) {
        // Bypasses the stack: the caller supplies the activity that receives the result.
        activity.startActivityForResult(new Intent(activity, clz), requestCode);
    }

    /**
     * Finishes every live activity of that class.
     */
    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : snapshot()) {
            // Class matching is exact, so subclasses of clz are not finished.
            if (activity.getClass().equals(clz)) {
                activity.finish();
            }
        }
    }

    public static void closeActivity(Class<? extends Activity> clz) {
        finishActivity(clz);
    }

    public static void finishAllActivities() {
        finishAllActivities(true);
    }

    /**
     * Finishes every live activity, newest first; with isLoadAnim false they close without the
     * exit animation.
     */
    public static void finishAllActivities(boolean isLoadAnim) {
        List<Activity> list = snapshot();
        // Newest first. finish() only requests closing, and each activity leaves the list later,
        // in onActivityDestroyed.
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            activity.finish();
            if (!isLoadAnim) {
                // Passing zero for both resources cancels the exit animation.
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    public static void finishAll() {
        finishAllActivities();
    }

    public static void closeAll() {
        finishAllActivities();
    }

    /**
     * Closes every screen and ends the process.
     */
    public static void exitApp() {
        finishAllActivities();
        // The process is killed right after the finish requests, without waiting for the
        // activities to be destroyed.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        for (Activity activity : snapshot()) {
            // A finishing activity of that class counts as gone.
            if (activity.getClass().equals(clz) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActivityExist(Class<? extends Activity> clz) {
        return isActivityExistsInStack(clz);
    }
}
