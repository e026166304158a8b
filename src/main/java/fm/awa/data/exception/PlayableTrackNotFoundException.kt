package fm.awa.data.exception

/**
 * An exception will be thrown when it failed to play a track,
 * because the track content is not found.
 */
class PlayableTrackNotFoundException : RuntimeException()
