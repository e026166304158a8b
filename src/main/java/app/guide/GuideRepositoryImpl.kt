/*
 * Keeps guide progress by reading the stored GuideConfig, copying it with one flag set, and
 * writing it back. Each operation is wrapped in Completable.fromAction, so nothing touches the
 * store until subscription. Each one then runs on the io scheduler.
 */
package app.guide

import app.guide.store.GuideConfigStore
import fm.awa.data.guide.dto.GuideType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class GuideRepositoryImpl(
    private val guideConfigRepository: GuideConfigStore
) : GuideRepository {

    /**
     * Sets the completion flag that matches the guide type and leaves every other field as it was.
     */
    override fun completeGuide(guideType: GuideType): Completable {
        return Completable.fromAction {
            guideConfigRepository.setGuideConfig(
                guideConfigRepository.get().run {
                    // Used as an expression with no else branch, so a new GuideType will not
                    // compile until it is mapped here.
                    when (guideType) {
                        GuideType.HOME_SWIPE -> copy(hasHomeSwipeCompleted = true)
                        GuideType.HOME_BOTTOM_MENU -> copy(hasHomeBottomMenuComplete = true)
                        GuideType.PLAYER_FAVORITE -> copy(hasPlayerFavoriteCompleted = true)
                        // This type sets hasPlayerMenuCompleted, the same flag
                        // GuideStatusRepositoryImpl reads back for it.
                        GuideType.PLAYLIST_DETAIL_TRACK_MENU -> copy(hasPlayerMenuCompleted = true)
                    }
                }
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Only HOME_BOTTOM_MENU has a stored precondition flag; for other types the Completable
     * completes without reading or writing.
     */
    override fun preparePrecondition(guideType: GuideType): Completable {
        return Completable.fromAction {
            when (guideType) {
                GuideType.HOME_BOTTOM_MENU -> {
                    guideConfigRepository.setGuideConfig(
                        guideConfigRepository.get().copy(hasHomeBottomMenuPreconditionFilled = true)
                    )
                }
                else -> {
                    // do nothing
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Hands the store null instead of a GuideConfig.
     */
    override fun clearGuide(): Completable {
        return Completable.fromAction {
            guideConfigRepository.setGuideConfig(null)
        }.subscribeOn(Schedulers.io())
    }
}
