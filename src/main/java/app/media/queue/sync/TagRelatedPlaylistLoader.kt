package app.media.queue.sync

/**
 * Adds no members to PagingSource; it only names the tag-related playlist pager.
 */
interface TagRelatedPlaylistLoader : PagingSource
