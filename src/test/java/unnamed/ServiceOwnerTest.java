/*
 * Tests ServiceOwner's shared binding. Two clients bound to the same component produce one
 * ServiceBinding registered with the system. That binding passes connect and disconnect events to
 * every client, unbinds once both clients have left, and reports a connect timeout as a
 * disconnect. The heard set records each client's events as its id plus "+" or "-". getState reads
 * 1 after connecting and 2 after a disconnect, an unbind or a refused bind.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.*;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ServiceOwnerTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final ComponentName name = new ComponentName("p", "p.S");
    private final ServiceConfig config = new ServiceConfig(name, Context.BIND_AUTO_CREATE);
    /**
     * The timeout test shows the 1000 is the connect timeout in milliseconds: nothing happens at
     * 999 ms, and the disconnect fires at 1000 ms.
     */
    private final ServiceOwner owner = new ServiceOwner(app, 1000);
    private final Set<String> heard = new HashSet<>();
    private final ServiceConnection a = connection("a"), b = connection("b");

    private ServiceConnection connection(String id) {
        return new ServiceConnection() {
            public void onServiceConnected(ComponentName n, IBinder s) { heard.add(id + "+"); }
            public void onServiceDisconnected(ComponentName n) { heard.add(id + "-"); }
        };
    }

    private ServiceBinding connect() {
        // Robolectric answers bindService for this component with a fresh Binder, delivered when
        // the looper idles.
        shadowOf(app).setComponentNameAndServiceForBindService(name, new Binder());
        assertTrue(owner.bind(config, a, "a"));
        owner.bind(config, b, "b");
        shadowOf(getMainLooper()).idle();
        List<ServiceConnection> bound = shadowOf(app).getBoundServiceConnections();
        // Both clients share one system connection, and that connection is the ServiceBinding
        // itself.
        assertEquals(1, bound.size());
        ServiceBinding binding = (ServiceBinding) bound.get(0);
        assertEquals(1, binding.getState());
        assertEquals(Set.of("a+", "b+"), heard);
        return binding;
    }

    @Test
    public void bindsOnceAndPassesConnectAndDisconnect() {
        ServiceBinding binding = connect();
        // Calling the binding's callback directly simulates the service going away, and both
        // clients hear it.
        binding.onServiceDisconnected(name);
        assertEquals(2, binding.getState());
        assertEquals(Set.of("a+", "b+", "a-", "b-"), heard);
    }

    @Test
    public void unbinds() {
        ServiceBinding binding = connect();
        owner.unbind(config, a, "a");
        owner.unbind(config, b, "b");
        // After both clients unbind, the single system connection has been unbound exactly once.
        assertEquals(List.of(binding), shadowOf(app).getUnboundServiceConnections());
        assertEquals(2, binding.getState());
    }

    @Test
    public void bindNotConnectedInTimeIsReportedDisconnected() {
        new ServiceOwner(new ContextWrapper(app) {
            // This context's bindService reports success but never connects, so only the timeout
            // can end the wait.
            public boolean bindService(Intent i, ServiceConnection c, int f) { return true; }
        }, 1000).bind(config, a, "a");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(heard.isEmpty());
        // The final millisecond reaches the timeout, which reports a disconnect to the waiting
        // client.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Set.of("a-"), heard);
    }

    @Test
    public void refusedBindLeavesStateDisconnected() {
        shadowOf(app).declareComponentUnbindable(name);
        // Binding straight through ServiceBinding to a component declared unbindable fails. It
        // leaves the binding unbound, in the same state as after a disconnect.
        ServiceBinding binding = new ServiceBinding(owner, config);
        binding.bind("a");
        assertFalse(binding.isBound());
        assertEquals(2, binding.getState());
    }
}
