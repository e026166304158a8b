/*
 * Calls the repository's preparePrecondition for HOME_BOTTOM_MENU and returns its Completable; it
 * does not call completeGuide.
 */
package guide.command

import app.guide.GuideRepository
import fm.awa.data.guide.dto.GuideType
import io.reactivex.rxjava3.core.Completable

internal class HomeBottomMenuCommandFactoryImpl(
    private val guideCommand: GuideRepository
) : HomeBottomMenuCommandFactory {
    override fun invoke(): Completable = guideCommand.preparePrecondition(GuideType.HOME_BOTTOM_MENU)
}
