/*
 * Declares a single no-argument onClose callback for implementers to provide.
 */
package app.music.recognition.listening

interface ListeningCloseListener {
    fun onClose()
}
