package app.text2

/**
 * String checks that the text parts call by this name.
 */
object m_2 {
    /**
     * Whether [text] ends with [suffix]; with [ignoreCase] the chars are compared case-insensitively.
     */
    @JvmStatic
    fun f0(text: String, suffix: String, ignoreCase: Boolean): Boolean =
        // regionMatches compares the last suffix.length chars and is false when text is shorter.
        text.regionMatches(text.length - suffix.length, suffix, 0, suffix.length, ignoreCase)
}
