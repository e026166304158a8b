/*
 * Marks the paging handler for playlists an artist appears on.
 */
package app.media.queue.sync

interface ArtistAppearedPlaylistLoaderApi : PagingHandler
