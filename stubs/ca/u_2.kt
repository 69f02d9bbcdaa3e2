// Stand-in for the syntax error of an obfuscated JSON reader (ca.i_2).
package ca

class u_2(cause: Throwable) : RuntimeException(cause)
