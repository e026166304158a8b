/*
 * Navigation requests the add screen's toolbar can emit; only closing exists.
 */
package app.room.queue.add

sealed class QuaraTiaAddToolbarNavigation {

    object Close : QuaraTiaAddToolbarNavigation()
}
