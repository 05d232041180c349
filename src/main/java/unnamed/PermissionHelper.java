/*
 * Reports whether one permission is already granted by calling the callback at once with a
 * one-element list and the result; no permission dialog is shown.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.Collections;

public class PermissionHelper {

    public static void requestPermission(Context context, String permission, PermissionCallback callback) {
        callback.onResult(Collections.singletonList(permission),
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
    }
}
