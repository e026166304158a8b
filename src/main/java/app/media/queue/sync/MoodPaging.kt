/*
 * Declares a marker interface that extends MediaPlaylistSyncer and adds no members.
 */
package app.media.queue.sync

interface MoodPaging : MediaPlaylistSyncer
