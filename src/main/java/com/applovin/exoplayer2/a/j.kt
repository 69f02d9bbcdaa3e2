/*
 * Implements many factory, predicate and callback interfaces in one class and holds only the
 * selector c, which picks in each method which implementation or test runs. No target object is
 * stored, so every branch calls a static helper, reads its argument or builds a new value. Values
 * of c that a method does not name fall to its else branch.
 */
package com.applovin.exoplayer2.a

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.az
import com.applovin.exoplayer2.ba_2
import com.applovin.exoplayer2.e.b0_2
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.h.ad_2
import com.applovin.exoplayer2.l.p_2
import z7.s_2

class j(@JvmField val c: Int):
    p_2.b_2,
    g_2.a_2,
    com.applovin.exoplayer2.l.h_2,
    com.applovin.exoplayer2.e.l_2,
    com.applovin.exoplayer2.g.e.g_2.a_2,
    g8.n_2.a_2,
    bd.a0_2.a_2,
    te.m_2,
    te.f_2 {

    override fun a(uri: Uri, map: Map<*, *>?): Array<com.applovin.exoplayer2.e.h_2> {
        return when(c){
            // Every branch makes the same call, so the result does not depend on c.
            5 -> b0_2.a(this, uri, map)
            7 -> b0_2.a(this, uri, map)
            else -> b0_2.a(this, uri, map)
        }
    }

    override fun accept(o: Any?) {
        (o as com.applovin.exoplayer2.d.g_2.a_2).b()
    }

    override fun apply(o: Any?): Any? {
        return when(c){
            // A c of 14 treats the input as the cause and throws it wrapped with a timeout
            // message.
            14 -> throw h8.a_2("Timed out while trying to open db.", o as Throwable)
            else -> {
                val cursor = o as Cursor
                val list = ArrayList<Any?>()
                // Rows are read until the cursor runs out, so an empty cursor yields an empty
                // list.
                while (cursor.moveToNext()) {
                    val builder = s_2.a()
                    builder.b(cursor.getString(1))
                    builder.c(j8.a_2.b(cursor.getInt(2)))
                    // A null column 3 leaves the payload null instead of decoding it.
                    builder.b = cursor.getString(3)?.let {
                        Base64.decode(
                            it,
                            Base64.DEFAULT
                        )
                    }
                    list.add(builder.a())
                }
                list
            }
        }
    }

    override fun b(o: Any?): Boolean {
        // A c of 18 accepts anything; 19, 21 and 26 require a non-empty string; 24 and any other
        // value require a Long of at least zero, so 0L passes and -1L fails.
        return when(c){
            18 -> true
            19 -> (o as String).length > 0
            21 -> (o as String).length >= 1
            24 -> (o as Long) >= 0L
            26 -> (o as String).length >= 1
            else -> (o as Long) >= 0L
        }
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return when(c){
            5 -> com.applovin.exoplayer2.e.a.a_2.e()
            7 -> com.applovin.exoplayer2.e.i.a_2.b()
            else -> b0_2.b()
        }
    }

    override fun evaluate(
        numActiveTuners: Int,
        numConfiguredTuners: Int,
        numRecentBufferExhaustionsAllowed: Int,
        bufferExhaustionAdditionalRequiredSampleCount: Int,
        extrapolateCount: Int
    ): Boolean {
        return when(c){
            // A c of 6 uses the d_2 check and any other value uses the g_2 check, with the five
            // arguments passed in the same order.
            6 -> com.applovin.exoplayer2.e.f.d_2.f(
                numActiveTuners,
                numConfiguredTuners,
                numRecentBufferExhaustionsAllowed,
                bufferExhaustionAdditionalRequiredSampleCount,
                extrapolateCount
            )
            else -> com.applovin.exoplayer2.g.e.g_2.c(
                numActiveTuners,
                numConfiguredTuners,
                numRecentBufferExhaustionsAllowed,
                bufferExhaustionAdditionalRequiredSampleCount,
                extrapolateCount
            )
        }
    }

    override fun fromBundle(bundle: Bundle): g_2 {
        // c selects which type rebuilds itself from the bundle; values not listed fall to o_2.
        return when(c){
            1 -> an.e_2.b(bundle)
            2 -> az.c(bundle)
            3 -> ba_2.a_2.b(bundle)
            10 -> ad_2.b(bundle)
            11 -> com.applovin.exoplayer2.i.a_2.b(bundle)
            12 -> com.applovin.exoplayer2.j.i_2.b(bundle)
            else -> com.applovin.exoplayer2.m.o_2.b(bundle)
        }
    }

    override fun invoke(o: Any?, flags: com.applovin.exoplayer2.l.m_2) {
        a_2.i0(o as b_2, flags)
    }

    override fun isValid(list: List<*>): Boolean {
        return when(c){
            // Both branches reject an empty list and accept one or more entries.
            27 -> list.size >= 1
            else -> list.size >= 1
        }
    }

    override fun a(enabled: Boolean) {
    }
}
