/*
 * Keeps the current preview info in a BehaviorProcessor. Writes push values through onNext, and
 * readers either subscribe or read the latest value synchronously.
 */
package app.preview.player.repository

import fm.awa.data.preview_player.dto.PreviewPlayerInfo

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class PreviewPlayerInfoRepositoryImpl() :
    PreviewPlayerInfoRepository {
    /**
     * A BehaviorProcessor replays its latest value to each new subscriber and holds no value until
     * the first onNext.
     */
    private val infoProcessor = BehaviorProcessor.create<PreviewPlayerInfo>()

    override fun observe(): Flowable<PreviewPlayerInfo> {
        // onBackpressureLatest lets slow subscribers skip intermediate values and receive only the
        // newest one.
        return infoProcessor.onBackpressureLatest()
    }

    override fun setInfo(previewPlayerInfo: PreviewPlayerInfo) {
        infoProcessor.onNext(previewPlayerInfo)
    }

    override fun clear() {
        // Clearing emits a default-constructed info instead of removing the value, so observers
        // get an update and get() no longer returns null afterwards.
        infoProcessor.onNext(PreviewPlayerInfo())
    }

    override fun get(): PreviewPlayerInfo? {
        // Returns null only before any setInfo or clear call.
        return infoProcessor.value
    }
}
