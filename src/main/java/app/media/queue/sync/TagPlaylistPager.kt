package app.media.queue.sync

/**
 * Adds no members to PagingHandler; it only names the tag playlist pager.
 */
interface TagPlaylistPager : PagingHandler
