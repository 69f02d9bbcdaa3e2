// Stand-in for a network response in an HTTP library's obfuscated internals (no served jar holds
// them): the body bytes and the headers.
package r5

class l_2(@JvmField val a: ByteArray?, @JvmField val b: Map<String, String>?)
