// Stand-in for an obfuscated class of the myTracker SDK (no served jar holds it), of which the
// callers use only c_2, what takes the value a Google Play services task brings, and b_2.b, the
// call its task listener makes.
package com.my.tracker.obfuscated

import com.google.android.gms.tasks.Task

class o_2 {
    /** Holds the value of the last task that finished, or null when that task failed. */
    class c_2 {
        @JvmField var a: Any? = null
    }

    object b_2 {
        @JvmStatic
        fun b(receiver: c_2, task: Task<*>) {
            receiver.a = if (task.isSuccessful) task.result else null
        }
    }
}
