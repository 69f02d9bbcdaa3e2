// Stand-in for the obfuscated base of the Kotlin runtime's platform random: a kotlin.random.Random
// whose numbers come from the java.util.Random that the subclass gives through b().
package bh

import java.util.Random

abstract class a_2 : kotlin.random.Random() {
    /** The java.util.Random the numbers are drawn from; asked again on every call. */
    abstract fun b(): Random

    /**
     * The top [bitCount] bits of one random Int; Random's other draws (nextInt, nextLong, ranges)
     * are built from these. 0 bits give 0.
     */
    override fun nextBits(bitCount: Int): Int =
        if (bitCount == 0) 0 else b().nextInt() ushr (32 - bitCount)
}
