/*
 * Marker subtype of PagingHandler that adds no members of its own.
 */
package app.media.queue.sync

interface MediaPlaylistPagingHandler : PagingHandler
