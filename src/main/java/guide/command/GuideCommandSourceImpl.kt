/*
 * Forwards the guide type to the repository's completeGuide and returns that Completable
 * unchanged, adding nothing else.
 */
package guide.command

import app.guide.GuideRepository
import fm.awa.data.guide.dto.GuideType
import io.reactivex.rxjava3.core.Completable

internal class GuideCommandSourceImpl(
    private val guideCommand: GuideRepository
) : GuideCommandSource {
    override fun getCommand(guideType: GuideType): Completable = guideCommand.completeGuide(guideType)
}
