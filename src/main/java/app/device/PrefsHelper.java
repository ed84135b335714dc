/*
 * Lazily created shared holder for a SharedPreferences instance and its editor, which
 * DeviceIdentifier uses to cache the IMEI.
 */
package app.device;

import android.content.SharedPreferences;

/**
 * @Description: sharedPreferences 辅助类
 */
public class PrefsHelper {
    public static PrefsHelper preferenceHelper = null;

    /**
     * Neither field is assigned in this class; getString reads preferences, while writers use
     * editor directly.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;


    public static PrefsHelper getInstance() {
        if (preferenceHelper == null) {
            preferenceHelper = new PrefsHelper();
        }
        return preferenceHelper;
    }

    /**
     * Returns the stored string, or an empty string when the key is absent or the lookup throws,
     * so callers cannot tell an empty value from a missing one.
     */
    public String getString(String key) {
        String value;
        try {
            value = preferences.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
            value = "";
        }

        return value;
    }

}
