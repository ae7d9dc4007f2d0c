package taltelin.mstretch.classes;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** The app has no language setting: activities get the device's current locale. */
public class LocaleHelper {

    public static Context onAttach(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.getDefault());
        return context.createConfigurationContext(configuration);
    }

    public static String getLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }
}
