package app.media.queue.sync

/**
 * Declares an interface that adds no members of its own to PagingHandler.
 */
interface LatestPlaylistsSource : PagingHandler
