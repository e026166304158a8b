/*
 * Action type for queue editing whose only case is the singleton Empty.
 */
package app.room.detail.pager

internal sealed class QueueEditAction {
    object Empty : QueueEditAction()
}
