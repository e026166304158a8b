/*
 * Stops recognition on one of two controllers, the auto one when isAuto is true and the manual one
 * otherwise. Only the chosen controller is touched on each call.
 */
package app.galratro

import app.music.recognition.AutoRecognitionController
import app.music.recognition.ManualRecognitionControl

internal class GalraTroResultClearer(
    private val manualGalraTroResultCommand: ManualRecognitionControl,
    private val autoGalraTroResultCommand: AutoRecognitionController
) : GalraTroResultClearAction {

    override fun dispatchResult(isAuto: Boolean) {
        if (isAuto) {
            autoGalraTroResultCommand.stop()
        } else {
            manualGalraTroResultCommand.stop()
        }
    }
}
