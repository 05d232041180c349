/*
 * Checks that NoisyReceiverManager runs its callback for the audio-becoming-noisy broadcast only
 * while it is enabled, counting the calls in the noisy field. Broadcasts are delivered by idling
 * the main looper, which is also the looper behind the manager's handler.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.media.AudioManager;
import android.os.Handler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NoisyReceiverManagerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private int noisy;
    private final NoisyReceiverManager manager =
            new NoisyReceiverManager(app, new Handler(getMainLooper()), () -> noisy++);

    private void sendNoisy() {
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void enabledHearsNoisy() {
        manager.setEnabled(true);
        sendNoisy();
        assertEquals(1, noisy);
    }

    @Test
    public void disabledDoesNotHear() {
        // Enabling and then disabling must leave nothing registered, so the broadcast goes
        // unheard.
        manager.setEnabled(true);
        manager.setEnabled(false);
        sendNoisy();
        assertEquals(0, noisy);
    }
}
