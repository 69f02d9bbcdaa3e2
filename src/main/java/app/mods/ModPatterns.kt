package app.mods

import java.util.regex.Pattern

object ModPatterns {
    /**
     * An <img> tag's src: group 1 starts the link (after a protocol-relative "//", which is not
     * kept) and the match ends where the link ends, at its quote, a space or the tag's end.
     */
    @JvmField
    val imageUrlPattern: Pattern =
        Pattern.compile("<img\\b[^>]*?\\ssrc\\s*=\\s*[\"']?(?://)?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE)

    /** Any HTML tag, opening, closing or self-closing; removed from a mod's content. */
    @JvmField
    val htmlTagRegex = Regex("<[^>]*>")
}
