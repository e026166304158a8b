/*
 * Returns GuideRepository.clearGuide() directly, adding no scheduling or error handling of its
 * own.
 */
package app.reset.tasks

import app.guide.GuideRepository
import io.reactivex.rxjava3.core.Completable

class GuideResetActionImpl(private val guideCommand: GuideRepository) : GuideResetAction {
    override operator fun invoke(): Completable = guideCommand.clearGuide()
}
