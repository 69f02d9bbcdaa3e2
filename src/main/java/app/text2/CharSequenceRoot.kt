package app.text2

/**
 * The root of the CharSequenceBase classes; it holds no state, so subclasses start from a plain
 * object.
 */
public open class CharSequenceRoot
