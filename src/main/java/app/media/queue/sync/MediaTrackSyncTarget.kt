package app.media.queue.sync

/**
 * Declares nothing beyond SyncSource and gives the sync target its own type.
 */
internal interface MediaTrackSyncTarget : SyncSource
