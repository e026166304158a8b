package app.room.queue.management

/**
 * Dialogs the queue management screen can open; it opens none yet.
 */
sealed class QuaraTiaManagementDialogEvent
