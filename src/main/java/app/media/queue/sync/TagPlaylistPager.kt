package app.media.queue.sync

/**
 * Adds no members to PagingSource; it only names the tag playlist pager.
 */
interface TagPlaylistPager : PagingSource
