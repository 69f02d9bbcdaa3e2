/*
 * Works like c0_2: each override casts the stored d to the type it needs and forwards to it, and c
 * chooses the handler for an ad result.
 */
package com.applovin.exoplayer2.a

import android.net.Uri
import android.webkit.WebView
import com.applovin.exoplayer2.l.p_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.my.target.ads.BaseInterstitialAd
import com.my.target.g6_2
import com.my.target.h2_2
import com.my.target.j6_2
import com.my.target.nativeads.NativeAd
import com.my.target.q_2
import com.my.target.t3_2
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import e2.d_2
import ff.s_2

class t(@JvmField val d: Any, @JvmField val c: Int):
    p_2.a_2,
    com.my.target.l_2.b_2,
    h2_2.a_2,
    OnCompleteListener<Any?>,
    d_2.a_2,
    je.n_2,
    ff.b_2.g_2,
    s_2.a_2 {
    override fun a(result: q_2<*>?, error: com.my.target.m_2?) {
        with(d){
            when(c){
                // A c of 2 sends the result to BaseInterstitialAd.handleResult; any other value
                // sends it to NativeAd.
                2 -> (this as BaseInterstitialAd).handleResult(
                    result as t3_2?,
                    error
                )
                else -> NativeAd.a(this as NativeAd, result as g6_2?, error)
            }
        }
    }

    override fun b(
        view: WebView?,
        callback: e2.c_2?,
        uri: Uri?,
        flag: Boolean,
        handler: f2.f_2?
    ) {
        (d as WebViewBridgeInterface).onHandleCallback(view, callback, uri, flag, handler)
    }

    /**
     * Returns d itself as the list; the cast checks only that it is a List.
     */
    override fun g(): List<*> = d as List<*>

    override fun get(name: String): Any {
        // An unknown name throws je.b_2 rather than returning null; the message is the name
        // followed by "Unknown variable ".
        val o = (d as id.i_2).b(name)?.b() ?: throw je.b_2("${name}Unknown variable ")
        return o
    }

    override fun invoke(o: Any?) {
        a_2.c0(d as b_2.a_2, o as b_2)
    }

    override fun onComplete(task: Task<Any?>) {
        com.my.tracker.obfuscated.o_2.b_2.b(d as com.my.tracker.obfuscated.o_2.c_2, task)
    }

    override fun a(enabled: Boolean) {
        j6_2.b(d as j6_2, enabled)
    }

    override fun a(): Int {
        return ff.d_2.f(d as ff.d_2)
    }
}
