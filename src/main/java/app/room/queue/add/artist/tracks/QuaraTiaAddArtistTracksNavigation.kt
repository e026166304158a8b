/*
 * Base type for navigation events delivered through the view model's popupEvents stream.
 */
package app.room.queue.add.artist.tracks

abstract class QuaraTiaAddArtistTracksNavigation
