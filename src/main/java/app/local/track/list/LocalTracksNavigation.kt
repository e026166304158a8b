package app.local.track.list

/**
 * Sealed base for the events on the ViewModel's navigationEvents; it declares no subtypes.
 */
sealed class LocalTracksNavigation {
}
