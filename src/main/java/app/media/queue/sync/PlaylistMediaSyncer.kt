/*
 * Gives MediaPlaylistSyncer a separate type that adds no members of its own.
 */
package app.media.queue.sync

interface PlaylistMediaSyncer : MediaPlaylistSyncer
