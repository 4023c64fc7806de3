/*
 * Stand-in for the analytics SDK (com.yandex.metrica), which is not rebuilt here: it sends
 * nothing. It keeps the config it is activated with and, once activity tracking is on, logs each
 * activity that resumes under the tag "AppMetrica".
 */
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class YandexMetrica {
    private static YandexMetricaConfig config;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
        Log.i("AppMetrica", "activated for " + context.getPackageName());
    }

    public static void enableActivityAutoTracking(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) {
                if (config != null) {
                    Log.i("AppMetrica", "resumed " + activity.getClass().getName());
                }
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override public void onActivityStarted(Activity activity) {
            }

            @Override public void onActivityPaused(Activity activity) {
            }

            @Override public void onActivityStopped(Activity activity) {
            }

            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
