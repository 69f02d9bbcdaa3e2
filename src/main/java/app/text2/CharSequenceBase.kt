/*
 * Declares an open subclass of CharSequenceRoot that adds no members.
 */
package app.text2

public open class CharSequenceBase : CharSequenceRoot() {}
