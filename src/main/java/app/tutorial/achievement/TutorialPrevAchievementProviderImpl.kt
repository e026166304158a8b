/*
 * Sets TutorialWriter's select-download-storage dialog shown flag to true and returns that
 * Completable; the call takes no input and never writes false.
 */
package app.tutorial.achievement

import app.tutorial.TutorialWriter
import io.reactivex.rxjava3.core.Completable

class TutorialPrevAchievementProviderImpl(
    private val tutorialAchievementCommand: TutorialWriter,
) : TutorialPrevAchievementProvider {
    override fun invoke(): Completable {
        return tutorialAchievementCommand.setSelectDownloadStorageDialogShown(true)
    }
}
