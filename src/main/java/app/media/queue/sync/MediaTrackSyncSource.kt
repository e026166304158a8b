package app.media.queue.sync

/**
 * Declares nothing beyond PagingHandler and gives the sync source its own type.
 */
internal interface MediaTrackSyncSource : PagingHandler
