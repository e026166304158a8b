/*
 * Sealed hierarchy whose only case is the data-free object TrackRowListener.
 */
package app.player.binder.x1.f

sealed class ImportFlag {
    object TrackRowListener : ImportFlag()
}
