/*
 * Implements many callback interfaces in one class: d is the object that calls are forwarded to,
 * and c picks a branch where a method has several targets. Each override casts d to the type it
 * needs, so an instance can answer only the interfaces that match what d really is; any other call
 * fails the cast with ClassCastException.
 */
package com.applovin.exoplayer2.a

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.u0_2
import com.applovin.exoplayer2.l.p_2
import com.my.target.common.MyTargetActivity
import com.my.target.fa_2
import com.my.target.g6_2
import com.my.target.h2_2
import com.my.target.instreamads.InstreamAudioAd
import com.my.target.j5_2
import com.my.target.nativeads.NativeBannerAd
import com.my.target.q_2
import com.my.target.t6_2
import com.my.target.v2_2
import com.my.target.y0_2

class c0_2(@JvmField val d: Any, @JvmField val c: Int):
    p_2.a_2,
    ff.n_2.a_2,
    com.my.target.l_2.b_2,
    y0_2.a_2,
    h2_2.a_2,
    fa_2.d_2,
    je.n_2,
    ff.i_2.a_2,
    t9.a_2 {
    override fun a() {
        (d as MyTargetActivity).finish()
    }

    // Measures the height of the tab at the given position, or -1 when there are no tabs
    override fun b(position: Int): Int {
        // d must be a ff.a_2 whose b is a u0_2 whose d is the ff.b_2 being measured.
        val tabs = ((d as ff.a_2).b as u0_2).d as ff.b_2
        val height: Int
        if (tabs.m == null) {
            height = -1
        } else {
            val collapsible = tabs.e
            // With no collapsible part, no bottom padding is added.
            val paddingBottom = collapsible?.collapsiblePaddingBottom ?: 0
            val items = tabs.m.g()
            if (position >= 0) {
                items.size
            }
            val item = items[position] as ff.b_2.g_2.a_2
            val fixedHeight = item.a()
            val contentHeight: Int
            // When the item gives a fixed height, measuring is skipped entirely.
            if (fixedHeight != null) {
                contentHeight = fixedHeight
            } else {
                val holders = tabs.h
                var holder = holders.getOrDefault(position, null) as ff.b_2.e_2?
                val view: View
                // A view holder is built once per position and kept in tabs.h, so later
                // measurements reuse it.
                if (holder == null) {
                    val group = tabs.a.a(tabs.i) as ViewGroup
                    holder = tabs.e_2(group, item, position)
                    holders.put(position, holder)
                    view = group
                } else {
                    view = holder.a
                }
                holder.a()
                view.forceLayout()
                // The width is forced to exactly c pixels and the height is left unspecified, so
                // measuredHeight is the content's natural height at that width.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(c, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                contentHeight = view.measuredHeight
            }
            // For example, a measured 120 plus a padding of 16 gives 136.
            height = contentHeight + paddingBottom
        }
        return height
    }

    override fun d() {
        (d as j5_2.e_2).a()
    }

    /**
     * Returns null when no variable of that name exists.
     */
    override fun get(variableName: String): Any? {
        val owner = d as gd.b_2
        val variable = owner.b.b(variableName)
        return variable?.b()
    }

    override fun invoke(o: Any?) {
        a_2.X(d as b_2.a_2, c, o as b_2)
    }

    override fun a(result: q_2<*>?, error: com.my.target.m_2?) {
        // A c of 1 routes to InstreamAudioAd; any other value routes to NativeBannerAd.
        when(c){
            1 -> InstreamAudioAd.a(d as InstreamAudioAd, result as v2_2?, error)
            else -> NativeBannerAd.a(d as NativeBannerAd, result as g6_2?, error)
        }
    }

    override fun a(enabled: Boolean) {
        t6_2.a(d as t6_2, enabled)
    }

    override fun a(event: t9.o_2) {
        (d as yg.a_2).invoke()
    }
}
