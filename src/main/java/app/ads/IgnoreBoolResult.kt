/*
 * A shared (Boolean) -> Unit that discards its argument, for places where a load or show result is
 * not needed.
 */
package app.ads

object IgnoreBoolResult : (Boolean) -> Unit {
    override fun invoke(x: Boolean) = Unit
}
