package mods.mine.app;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class MyApp extends Application {
@Override public void onCreate() {
	// Application.onCreate runs once per process, before any activity, so tracking is active
	// before the first screen opens.
	super.onCreate();

    // Creating an extended library configuration.
    YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
        .build()
    ;
    // Initializing the AppMetrica SDK.
    YandexMetrica.activate(
		getApplicationContext(), config
	);
    // Automatic tracking of user activity.
    YandexMetrica.enableActivityAutoTracking(this);
}
}
