/*
 * Declares an empty abstract base class that has no members or behavior.
 */
package app.room.queue.add.artist.albums

abstract class SearchAlbumDisplay {
}
