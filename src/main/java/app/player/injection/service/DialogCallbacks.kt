/*
 * Callbacks a dialog binding invokes to dismiss, close or report image taps.
 */
package app.player.injection.service

interface DialogCallbacks {
    fun dismiss()
    fun onClose()
    fun onImageClick()
}
