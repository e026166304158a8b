/*
 * Declares the single send-track-request action, implemented by GalraTroTrackRequestViewModel.
 */
package app.galratro.trackrequest

interface TrackRequestHandler {
    fun sendTrackRequest()
}
