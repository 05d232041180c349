/*
 * Shares service bindings among callers. The bindings map links each ServiceConfig to a
 * ServiceBinding that collects connections, so several connections to one config share one
 * binding, and the binding is undone when the last connection leaves. Map changes and binding
 * calls happen under lock, and timeout messages arrive on a handler on the main looper. The static
 * getters give any code that holds an owner its handler, BindContext, context, timeout and lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public final class ServiceOwner {
    private final Object lock = new Object();
    private final Map<ServiceConfig, ServiceBinding> bindings = new HashMap<>();
    private final BindContext context = new BindContext();
    private final Context component;
    private final long bindTimeout;
    private final Handler handler;

    public ServiceOwner(Context component, long bindTimeout) {
        this.component = component;
        this.bindTimeout = bindTimeout;
        // The handler runs on the main looper of the given context, so timeout handling runs there
        // and takes the same lock as bind and unbind.
        this.handler = new Handler(component.getMainLooper(), this::handleMessage);
    }

    private boolean handleMessage(Message msg) {
        // 1: bind timed out
        synchronized (lock) {
            // msg.obj must be the ServiceConfig, and its binding must still be in the map when the
            // message arrives.
            ServiceConfig config = (ServiceConfig) msg.obj;
            bindings.get(config).onServiceDisconnected(config.getIntent(component).getComponent());
        }
        return true;
    }

    public boolean bind(ServiceConfig config, ServiceConnection connection, String tag) {
        synchronized (lock) {
            ServiceBinding binding = bindings.get(config);
            if (binding == null) {
                binding = new ServiceBinding(this, config);
                bindings.put(config, binding);
            }
            // The connection is registered before the state check, so it is already counted when
            // any callback runs.
            binding.addConnection(connection, connection, tag);
            // State 1 hands the current binder to the new connection at once, still under the
            // lock; state 2 starts a bind; in any other state the connection just stays recorded.
            if (binding.getState() == 1) {
                connection.onServiceConnected(binding.getComponentName(), binding.getBinder());
            } else if (binding.getState() == 2) {
                binding.bind(tag);
            }
            // Returns the binding's isBound result after the steps above.
            return binding.isBound();
        }
    }

    public void unbind(ServiceConfig config, ServiceConnection connection, String tag) {
        synchronized (lock) {
            ServiceBinding binding = bindings.get(config);
            // Requires an earlier bind for this config, since a missing entry gives null here.
            binding.removeConnection(connection, tag);
            // Only the last removal unbinds and drops the entry, so a later bind starts with a new
            // ServiceBinding.
            if (binding.hasNoConnections()) {
                binding.unbind(tag);
                bindings.remove(config);
            }
        }
    }

    public static Handler getHandler(ServiceOwner owner) {
        return owner.handler;
    }

    public static BindContext getContext(ServiceOwner owner) {
        return owner.context;
    }

    public static Context getComponent(ServiceOwner owner) {
        return owner.component;
    }

    public static long getBindTimeout(ServiceOwner owner) {
        return owner.bindTimeout;
    }

    public static Object getLock(ServiceOwner owner) {
        return owner.lock;
    }

    public static class BindContext {
        /**
         * Forwards to Context.bindService; the tag is not passed on.
         */
        public boolean bindService(Context context, String tag, Intent intent, ServiceConnection connection, int flags) {
            return context.bindService(intent, connection, flags);
        }

        public void unbindService(Context context, ServiceConnection connection) {
            context.unbindService(connection);
        }
    }
}
