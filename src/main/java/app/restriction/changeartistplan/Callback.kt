/*
 * Declares the two actions the change artist plan dialog reports.
 */
package app.restriction.changeartistplan

interface Callback {

    fun dismiss()

    fun openGuide()
}
