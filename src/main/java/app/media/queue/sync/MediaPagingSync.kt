/*
 * Marker interface adding no members to PagingHandler.
 */
package app.media.queue.sync

interface MediaPagingSync : PagingHandler
