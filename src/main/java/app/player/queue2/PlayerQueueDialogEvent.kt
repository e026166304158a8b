package app.player.queue2

/**
 * Queue screen dialog requests: confirm clearing, or the queue-limit notice.
 */
sealed class PlayerQueueDialogEvent {
    object ClearQueueRequested : PlayerQueueDialogEvent()
    object AddToQueueLimitReached : PlayerQueueDialogEvent()
}
