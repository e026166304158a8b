package app.room.queue.add.history

/**
 * Lets QuaraTiaAddHistoryViewModel serve as the adapter's TrackAddListener through the
 * controller's setListener.
 */
interface QuaraTiaAddListener : QuaraTiaAddHistoryAdapter.TrackAddListener
