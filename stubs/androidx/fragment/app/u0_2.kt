// Stand-in for an obfuscated class that the app's code names in androidx.fragment.app (no served
// Fragment jar holds it): a holder of the object it was made for, in d.
package androidx.fragment.app

class u0_2(@JvmField val d: Any?)
