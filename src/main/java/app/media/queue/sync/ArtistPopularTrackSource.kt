/*
 * Declares an interface that adds no members of its own to MediaPlaylistSyncer.
 */
package app.media.queue.sync

interface ArtistPopularTrackSource : MediaPlaylistSyncer
