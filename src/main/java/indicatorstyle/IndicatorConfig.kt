package indicatorstyle

/**
 * The settings the item drawers read: the style of the inactive items.
 */
class IndicatorConfig(val style: IndicatorStyle)
