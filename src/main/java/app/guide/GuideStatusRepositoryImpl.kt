/*
 * Reads the whole stored GuideConfig on the io scheduler and reduces it to the GuideStatus for one
 * guide type. It reads the flags that GuideRepositoryImpl writes.
 */
package app.guide

import app.guide.config.GuideConfig
import app.guide.store.GuideConfigStore
import fm.awa.data.guide.dto.GuideStatus
import fm.awa.data.guide.dto.GuideType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GuideStatusRepositoryImpl(
    private val guideConfigRepository: GuideConfigStore
) : GuideStatusRepository {
    override fun getStatus(guideType: GuideType): Single<GuideStatus> {
        // fromCallable defers the store read until subscription, and the map runs on the same io
        // thread that emits.
        return Single.fromCallable { guideConfigRepository.get() }
            .subscribeOn(Schedulers.io())
            .map { it.toGuideStatusByType(guideType) }
    }

    /**
     * Only HOME_BOTTOM_MENU passes a third value, its precondition flag; the other types pass only
     * the type and a completion flag.
     */
    fun GuideConfig.toGuideStatusByType(type: GuideType): GuideStatus {
        return when (type) {
            GuideType.HOME_SWIPE -> GuideStatus(type, hasHomeSwipeCompleted)
            GuideType.HOME_BOTTOM_MENU -> GuideStatus(type, hasHomeBottomMenuComplete, hasHomeBottomMenuPreconditionFilled)
            GuideType.PLAYER_FAVORITE -> GuideStatus(type, hasPlayerFavoriteCompleted)
            // Reads hasPlayerMenuCompleted, which completeGuide sets for this same type.
            GuideType.PLAYLIST_DETAIL_TRACK_MENU -> GuideStatus(type, hasPlayerMenuCompleted)
        }
    }
}
