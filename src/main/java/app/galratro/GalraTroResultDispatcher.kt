/*
 * Calls start() on the auto controller when isAuto is true and on the manual controller otherwise,
 * with the same branching as GalraTroResultClearer but start instead of stop.
 */
package app.galratro

import app.music.recognition.AutoRecognitionController
import app.music.recognition.ManualRecognitionControl

internal class GalraTroResultDispatcher(
    private val manualGalraTroResultCommand: ManualRecognitionControl,
    private val autoGalraTroResultCommand: AutoRecognitionController
) : GalraTroResultSink {

    override fun dispatchResult(isAuto: Boolean) {
        if (isAuto) {
            autoGalraTroResultCommand.start()
        } else {
            manualGalraTroResultCommand.start()
        }
    }
}
