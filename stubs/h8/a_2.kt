// Stand-in for an obfuscated class of an event store bundled with the app (no served jar
// holds it): the error of a store that cannot be opened, with its cause.
package h8

class a_2(message: String, cause: Throwable) : RuntimeException(message, cause)
