/*
 * Declares connect and disconnect callbacks with the same signatures as those of
 * ServiceConnection.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public interface ServiceListener {
    void onServiceConnected(ComponentName componentName, IBinder iBinder);

    void onServiceDisconnected(ComponentName name);
}
