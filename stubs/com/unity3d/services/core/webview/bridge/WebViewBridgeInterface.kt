// Stand-in for the Unity Ads SDK's bridge between its web view and the app, of which the callers
// use only onHandleCallback: it keeps the last message the page posted and the way to reply.
package com.unity3d.services.core.webview.bridge

import android.net.Uri
import android.webkit.WebView
import e2.c_2
import f2.f_2

class WebViewBridgeInterface {
    @JvmField var message: c_2? = null
    @JvmField var reply: f_2? = null

    fun onHandleCallback(view: WebView?, callback: c_2?, uri: Uri?, flag: Boolean, handler: f_2?) {
        message = callback
        reply = handler
    }
}
