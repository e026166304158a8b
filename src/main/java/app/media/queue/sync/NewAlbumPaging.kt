package app.media.queue.sync

/**
 * Marker type for new-album paging, adding nothing to PagingHandler.
 */
interface NewAlbumPaging : PagingHandler
