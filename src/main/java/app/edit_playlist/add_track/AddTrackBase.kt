/*
 * Declares an empty abstract class with no members.
 */
package app.edit_playlist.add_track

abstract class AddTrackBase
