package app.text2

import app.radix.RadixChecks

/**
 * Parses the string as a [Int] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
public fun String.toIntOrNull(): Int? {
    // The radix is always 10 here.
    RadixChecks.checkRadix(10)

    val length = length
    if (length == 0) return null

    val start: Int
    val isNegative: Boolean
    val limit: Int

    val firstChar = this[0]
    // Only '+' and '-' are accepted among chars below '0'.
    if (firstChar < '0') {
        // A sign alone is not a number
        if (length == 1) return null
        start = 1
        if (firstChar == '-') {
            isNegative = true
            limit = Int.MIN_VALUE
        } else if (firstChar == '+') {
            isNegative = false
            // Because of this bound, "2147483648" fails while "-2147483648" parses.
            limit = -Int.MAX_VALUE
        } else {
            return null
        }
    } else {
        start = 0
        isNegative = false
        limit = -Int.MAX_VALUE
    }

    // The value is accumulated as a negative number so that Int.MIN_VALUE can be reached
    val limitForMaxRadix = -59652323
    // A coarse bound: on the first crossing it becomes limit / 10 and is checked again, and a
    // second crossing rejects.
    var limitBeforeMul = limitForMaxRadix
    var result = 0
    for (i in start until length) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        if (result < limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) return null
            limitBeforeMul = limit / 10
            if (result < limitBeforeMul) return null
        }
        result *= 10
        // Subtracting the digit would pass limit, so the input overflows Int.
        if (result < limit + digit) return null
        result -= digit
    }

    return if (isNegative) result else -result
}
