/*
 * Marks a loader that fetches essentials playlists a page at a time.
 */
package app.media.queue.sync

interface EssentialsPlaylistLoader : PagingHandler
