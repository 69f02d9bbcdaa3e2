// Stand-in for an obfuscated class of the myTarget ads SDK (no served jar holds it): a part
// that is turned on or off; b is the call its callbacks make to set that.
package com.my.target

class j6_2 {
    @JvmField var enabled = false

    companion object {
        @JvmStatic
        fun b(owner: j6_2, enabled: Boolean) {
            owner.enabled = enabled
        }
    }
}
