/*
 * Marks genre content decoration paging as a PagingHandler, adding no members.
 */
package app.media.queue.sync

interface GenreContentDecorationsPaging : PagingHandler
