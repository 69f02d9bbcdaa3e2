/*
 * Declares an open subclass of CharSequenceBase that adds no members.
 */
package app.text2

public open class ExtendedCharSequenceBase : CharSequenceBase()
