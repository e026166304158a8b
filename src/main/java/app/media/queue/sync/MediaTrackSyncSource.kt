package app.media.queue.sync

/**
 * Declares nothing beyond PagingSource and gives the sync source its own type.
 */
internal interface MediaTrackSyncSource : PagingSource
