/*
 * Declares log hooks for the music recognition widget being added, clicked and deleted.
 */
package app.galratro.widget

interface AppWidgetLogger {

    fun logAdd()

    fun logClick()

    fun logDelete()

}
