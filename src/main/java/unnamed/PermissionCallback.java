package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissionCallback {

    void onResult(@NonNull List<String> permissions, boolean allGranted);

    default void onPartialGranted(@NonNull List<String> grantedPermissions, boolean allGranted) {
    }
}
