package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class ServiceBinding implements
        ServiceConnection,
        ServiceListener {
    private final ServiceConfig serviceInfo;
    private final Map<ServiceConnection, ServiceConnection> connections;
    @Nullable
    private IBinder binder;
    private ComponentName componentName;
    private boolean isBound;
    // 1: connected, 2: disconnected, 3: binding
    private int state;
    public final ServiceOwner owner;

    public ServiceBinding(ServiceOwner owner, ServiceConfig serviceInfo) {
        this.owner = owner;
        this.serviceInfo = serviceInfo;
        this.connections = new HashMap<>();
        this.state = 2;
    }

    public final void unbind(String tag) {
        ServiceOwner.getHandler(owner).removeMessages(1, this.serviceInfo);
        ServiceOwner.getContext(owner).unbindService(ServiceOwner.getComponent(owner), this);
        this.isBound = false;
        this.state = 2;
    }

    public final void bind(String tag) {
        this.state = 3;
        this.isBound = ServiceOwner.getContext(owner).bindService(ServiceOwner.getComponent(owner), tag, this.serviceInfo.getIntent(ServiceOwner.getComponent(owner)), this, this.serviceInfo.getFlags());
        if (this.isBound) {
            Message message = ServiceOwner.getHandler(owner).obtainMessage(1, this.serviceInfo);
            ServiceOwner.getHandler(owner).sendMessageDelayed(message, ServiceOwner.getBindTimeout(owner));
        } else {
            this.state = 2;

            try {
                ServiceOwner.getContext(owner).unbindService(ServiceOwner.getComponent(owner), this);
            } catch (IllegalArgumentException ignored) {
            }

        }
    }

    public final void removeConnection(ServiceConnection connection, String tag) {
        this.connections.remove(connection);
    }

    public final boolean hasConnection(ServiceConnection connection) {
        return this.connections.containsKey(connection);
    }

    public final void addConnection(ServiceConnection connection, ServiceConnection proxy, String tag) {
        this.connections.put(connection, proxy);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized(ServiceOwner.getLock(owner)) {
            ServiceOwner.getHandler(owner).removeMessages(1, this.serviceInfo);
            this.binder = iBinder;
            this.componentName = componentName;
            for(ServiceConnection connection : this.connections.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }

            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized(ServiceOwner.getLock(owner)) {
            ServiceOwner.getHandler(owner).removeMessages(1, this.serviceInfo);
            this.binder = null;
            this.componentName = name;
            for(ServiceConnection connection : this.connections.values()) {
                connection.onServiceDisconnected(name);
            }

            this.state = 2;
        }
    }

    public final boolean hasNoConnections() {
        return this.connections.isEmpty();
    }

    @Nullable
    public final IBinder getBinder() {
        return this.binder;
    }

    public final boolean isBound() {
        return this.isBound;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final int getState() {
        return this.state;
    }
}
