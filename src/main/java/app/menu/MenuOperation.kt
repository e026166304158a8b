/*
 * Lets MenuPresenter hand Back and Close events to its host, which decides what they mean.
 */
package app.menu

interface MenuOperation {

    fun back()

    fun close()
}
