package app.media.queue.sync

/**
 * Adds no members to PagingHandler; it only names the tag-related playlist pager.
 */
interface TagRelatedPlaylistLoader : PagingHandler
