/*
 * Weak reference to a View, so holding it does not keep the view from being garbage collected.
 */
package viewref;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakReference extends WeakReference<View> {
    public ViewWeakReference(View referent) {
        super(referent);
    }
}
