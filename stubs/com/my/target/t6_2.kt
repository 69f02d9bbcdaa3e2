// Stand-in for an obfuscated class of the myTarget ads SDK (no served jar holds it): a part
// that is turned on or off; a is the call its callbacks make to set that.
package com.my.target

class t6_2 {
    @JvmField var enabled = false

    companion object {
        @JvmStatic
        fun a(owner: t6_2, enabled: Boolean) {
            owner.enabled = enabled
        }
    }
}
