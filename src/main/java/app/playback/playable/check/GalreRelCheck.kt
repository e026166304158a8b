/*
 * Implementations such as FreePlaybackTimeChecker signal a restriction by failing the returned
 * Completable.
 */
package app.playback.playable.check

import io.reactivex.rxjava3.core.Completable

/**
 * 自分のPlanによって制約されるactionか否かをcheckする
 */
fun interface GalreRelCheck {
    operator fun invoke(): Completable
}
