/*
 * Passes HOME_SWIPE to the shared delegate, emitting Unit only when all its gates pass and
 * completing empty otherwise.
 */
package guide.visibility

import fm.awa.data.guide.dto.GuideType
import guide.visibility.delegate.ShouldShowGuideByIdDelegate
import io.reactivex.rxjava3.core.Maybe

internal class SwipeShouldShowImpl(
    private val shouldShowGuideByIdDelegate: ShouldShowGuideByIdDelegate
) : SwipeShouldShow {
    override fun invoke(): Maybe<Unit> = shouldShowGuideByIdDelegate(GuideType.HOME_SWIPE)
}
