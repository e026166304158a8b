/*
 * Gives paged playlist loading its own type on top of PagingHandler, adding no members.
 */
package app.media.queue.sync

interface PagedPlaylistLoader :
    PagingHandler
