package app.widget.base

/**
 * Gives access to the [WidgetUpdater] that injects the widget providers.
 */
interface WidgetUpdaterHolder {
    /**
     * Each widget provider type has its own inject method here.
     */
    val widgetUpdater: WidgetUpdater
}
