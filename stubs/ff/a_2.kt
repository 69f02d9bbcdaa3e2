// Stand-in for an obfuscated class of a tabs widget bundled with the app (no served jar holds it):
// a holder of the object it was made for, in b.
package ff

class a_2(@JvmField val b: Any?)
