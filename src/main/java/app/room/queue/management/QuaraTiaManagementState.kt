/*
 * Empty abstract base for queue management state, declaring no members.
 */
package app.room.queue.management

abstract class QuaraTiaManagementState {
}
