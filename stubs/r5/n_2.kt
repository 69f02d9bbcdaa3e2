// Stand-in for the parse error of an HTTP library's obfuscated internals (no served jar holds
// them): a response that could not be read.
package r5

class n_2(cause: Throwable) : Exception(cause)
