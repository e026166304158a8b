/*
 * Contract for recording a recognized track id, optionally with a local track id.
 */
package app.music.recognition

interface GalraTroResultSaver {
    fun saveResult(galraTroTrackId: String, trackId: String? = null)
}
