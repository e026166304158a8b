/*
 * Base type for dialog events delivered through the view model's queueEvents stream.
 */
package app.room.queue.add.artist.tracks

abstract class QuaraTiaAddArtistTracksDialogEvent
