// Stand-in for an obfuscated class of a tabs widget bundled with the app (no served jar holds it):
// the base of a tabbed card. It holds the tabs' data (m), the titles strip (e), the pool that
// gives page views (a, with the pool's key i) and the page holders made so far, by position (h);
// a subclass makes the holder that binds an item into a page view (e_2).
package ff

import android.view.View
import android.view.ViewGroup

abstract class b_2(
    @JvmField val m: g_2?,
    @JvmField val e: Titles?,
    @JvmField val a: ViewPool,
    @JvmField val i: String
) {
    @JvmField val h: MutableMap<Int, e_2?> = HashMap()

    /** Makes the holder that binds item, the tab at position, into group. */
    abstract fun e_2(group: ViewGroup, item: g_2.a_2, position: Int): e_2

    /** The tabs' data: its items by position. */
    fun interface g_2 {
        fun g(): List<*>

        /** One tab; a() is its fixed height, or null when its page must be measured. */
        fun interface a_2 {
            fun a(): Int?
        }
    }

    /** A page view (a) with what binds the tab's item into it (a()). */
    abstract class e_2(@JvmField val a: ViewGroup) {
        abstract fun a()
    }

    /** The strip of tab titles, of which the padding below it collapses with the card. */
    interface Titles {
        val collapsiblePaddingBottom: Int
    }

    /** Gives a view for the key it is asked with. */
    fun interface ViewPool {
        fun a(key: String): View
    }
}
