/*
 * Declares an empty abstract class with no members.
 */
package app.playlist.list

abstract class PlaylistItemBase
