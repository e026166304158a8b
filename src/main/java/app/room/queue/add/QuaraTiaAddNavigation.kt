/*
 * Navigation events from the add-to-queue view model; Close is the only one.
 */
package app.room.queue.add

sealed class QuaraTiaAddNavigation {
    object Close : QuaraTiaAddNavigation()
}
