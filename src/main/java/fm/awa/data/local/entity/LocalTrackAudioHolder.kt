package fm.awa.data.local.entity

/**
 * Holds the track whose audio (LocalTrack.audioContentUri) it stands for; built lazily per track.
 */
class LocalTrackAudioHolder(val localTrack: LocalTrack)
