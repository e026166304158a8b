/*
 * Passes HOME_BOTTOM_MENU to the shared delegate, emitting Unit only when all its gates pass and
 * completing empty otherwise.
 */
package guide.visibility

import fm.awa.data.guide.dto.GuideType
import guide.visibility.delegate.ShouldShowGuideByIdDelegate
import io.reactivex.rxjava3.core.Maybe

internal class BottomMenuShouldShowImpl(
    private val shouldShowGuideByIdDelegate: ShouldShowGuideByIdDelegate
) : BottomMenuShouldShow {
    override fun invoke(): Maybe<Unit> = shouldShowGuideByIdDelegate(GuideType.HOME_BOTTOM_MENU)
}
