/*
 * Adds a one-shot listener to a view that ignores attach events and runs the given callback on the
 * view's first detach from a window.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewAttachHelper {

    /** view 离开窗口时执行 onDetached */
    public static void attach(ViewGroup container, View view, Runnable onDetached) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The listener is removed before the callback runs, so a later reattach and detach
                // never runs it again.
                v.removeOnAttachStateChangeListener(this);
                onDetached.run();
            }
        });
    }
}
