package app.text2

/**
 * Rejects a negative split limit; 0 stands for no limit and is allowed.
 */
internal fun requireNonNegativeLimit(limit: Int) =
    require(limit >= 0) { "Limit must be non-negative, but was $limit" }
