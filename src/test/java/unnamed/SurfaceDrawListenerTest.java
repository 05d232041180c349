/*
 * Checks that when SurfaceDrawListener's texture becomes available, it hands a Canvas to its
 * callback and then posts a frame to the texture.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurfaceDrawListenerTest {
    @Test
    public void drawsPlaceholderOnSurfaceCanvas() {
        SurfaceTexture texture = new SurfaceTexture(0);
        List<Object> events = new ArrayList<>();
        texture.setOnFrameAvailableListener(events::add);
        // The draw callback and the frame listener both append to events, so one list captures
        // their relative order. 40 by 30 is the surface size passed in.
        new SurfaceDrawListener(events::add).onSurfaceTextureAvailable(texture, 40, 30);
        shadowOf(getMainLooper()).idle();
        // the placeholder canvas, then the frame it posted to the texture
        assertTrue(events.get(0) instanceof Canvas);
        assertEquals(List.of(events.get(0), texture), events);
    }
}
