// Stand-in for an obfuscated class of an expression library bundled with the app (no served
// jar holds it): a part that owns the variables (b) its expressions read.
package gd

import id.i_2

class b_2(@JvmField val b: i_2)
