package app.radix

/**
 * Checks on the radix that number parsing takes.
 */
object RadixChecks {
    /**
     * Returns [radix] when Character.digit accepts it (2 to 36); otherwise throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun checkRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }
}
