package indicatorstyle

/**
 * The size of one indicator item, in pixels; the drawer for each shape takes its own kind.
 */
sealed class ItemSize {
    data class CircleSize(val radius: Float) : ItemSize()

    data class RoundRectSize(val width: Float, val height: Float, val radius: Float) : ItemSize()
}
