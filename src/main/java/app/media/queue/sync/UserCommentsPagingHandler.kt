package app.media.queue.sync

/**
 * Paging handler for queue playlists built from a user's comments.
 */
interface UserCommentsPagingHandler : PagingHandler
