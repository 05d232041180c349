/*
 * Identifies a service binding by component and bind flags, which together decide equality and
 * hash code, so ServiceOwner keeps one binding per pair; the same component with flags 1 and 0
 * gives two separate entries. getIntent builds an explicit intent for the component and ignores
 * the context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class ServiceConfig {
    private final ComponentName component;
    private final int flags;

    public ServiceConfig(ComponentName component, int flags) {
        this.component = component;
        this.flags = flags;
    }

    public Intent getIntent(Context context) {
        return new Intent().setComponent(component);
    }

    public int getFlags() {
        return flags;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceConfig && component.equals(((ServiceConfig) o).component) && flags == ((ServiceConfig) o).flags;
    }

    @Override
    public int hashCode() {
        return component.hashCode() * 31 + flags;
    }
}
