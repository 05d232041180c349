package unnamed;

import android.view.ViewGroup;

/**
 * Supplies the ViewGroup an ad is attached to, looked up when asked.
 */
public interface AdContainerProvider {

    ViewGroup getContainer();
}
