package fm.awa.data.local.entity

/**
 * Holds the track whose artwork (LocalTrack.artworkUri) it stands for; built lazily per track.
 */
class LocalTrackArtworkHolder(val localTrack: LocalTrack)
