/*
 * Gives genre and mood paging its own type on top of PagingHandler, adding no members.
 */
package app.media.queue.sync

interface GenreMoodPagingLoader :
    PagingHandler
