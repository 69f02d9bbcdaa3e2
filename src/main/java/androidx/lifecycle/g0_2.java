/*
 * Static helpers that each forward one call to a platform setter on a View, a WindowInsets.Builder
 * or a WebView, with the target object passed in as a parameter.
 */
package androidx.lifecycle;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebView;

public final class g0_2 {

    public static void l(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void q(WindowInsets.Builder windowInsets, Insets value) {
        windowInsets.setTappableElementInsets(value);
    }

    public static void r(WebView webView) {
        // Passing null removes any render-process client set earlier on this WebView.
        webView.setWebViewRenderProcessClient(null);
    }

    public static void v(WindowInsets.Builder windowInsets, Insets value) {
        windowInsets.setSystemGestureInsets(value);
    }
}
