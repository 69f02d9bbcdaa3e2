package app.text2

/**
 * A simple (identity-like) mapper in the spirit of `{ line -> line }`.
 */
object LineIdentityMapper : (String) -> String {
    /**
     * Returns the same String instance without changes.
     */
    override fun invoke(line: String): String = line
}
