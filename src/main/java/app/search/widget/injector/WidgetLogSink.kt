/*
 * Declares three no-argument logging calls for widget click, add and delete events.
 */
package app.search.widget.injector

interface WidgetLogSink {

    fun logClick()

    fun logAdd()

    fun logDelete()
}
