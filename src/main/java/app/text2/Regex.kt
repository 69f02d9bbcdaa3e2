/*
 * Wraps a compiled Pattern and splits input around its matches, keeping at most limit parts when
 * limit is positive.
 */
package app.text2

import java.io.Serializable
import java.util.regex.Pattern

public class Regex(regex: String) : Serializable {
	val pattern: Pattern = Pattern.compile(regex)
	
	public fun split(limit:Int, input: CharSequence): List<String> {
		requireNonNegativeLimit(limit)
		val matcher = pattern.matcher(input)
		// A limit of 1 or no match returns the whole input as the only part.
		if (limit == 1 || !matcher.find())
			return listOf(input.toString())
		val result = ArrayList<String>(if (limit > 0) limit.coerceAtMost(10) else 10)
		var startIndex = 0
		val limited = limit - 1
		do {
			result.add(input.subSequence(startIndex, matcher.start()).toString())
			startIndex = matcher.end()
		} while (!(limited >= 0 && result.size == limited) && matcher.find())
		result.add(input.subSequence(startIndex, input.length).toString())
		return result
	}
	
	override fun toString(): String = pattern.toString()
}
