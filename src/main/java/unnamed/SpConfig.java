/*
 * Opens a preferences file by name in private mode, using the application held by the AdSdkCore
 * singleton.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SpConfig {

    /** SDK 所在应用的 SharedPreferences */
    public static SharedPreferences getPrefs(String name) {
        return AdSdkCore.getInstance().getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
