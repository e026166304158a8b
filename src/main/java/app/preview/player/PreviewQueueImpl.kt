/*
 * Records preview playback info by writing PreviewPlayerInfo values into a shared repository.
 * Enqueue replaces the whole info with one built from a MediaTrack. setPosition and setState read
 * the current info once and write back a copy with one field changed. Clear resets it.
 */
package app.preview.player

import app.preview.player.repository.PreviewPlayerInfoRepository

import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.preview_player.dto.PreviewPlayerInfo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class PreviewQueueImpl(private val previewPlayerInfoRepository: PreviewPlayerInfoRepository) : PreviewQueue {
    override fun enqueue(mediaTrack: MediaTrack): Completable {
        // Builds a fresh info rather than copying, so position and state fall back to the
        // PreviewPlayerInfo constructor defaults for each new track.
        return Completable.fromAction {
            previewPlayerInfoRepository.setInfo(
                PreviewPlayerInfo(
                    trackId = mediaTrack.trackId,
                    index = mediaTrack.index,
                    totalTime = mediaTrack.duration,
                    audioType = mediaTrack.trackCondition.audioType,
                    artistId = mediaTrack.artistId,
                    trackCondition = mediaTrack.trackCondition,
                    interactionLogId = mediaTrack.interactionLogId
                )
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Takes only the first emitted value, so the Completable finishes only after the repository
     * stream has produced a value.
     */
    override fun setPosition(trackId: String, index: Int, positionMs: Long): Completable {
        return previewPlayerInfoRepository.observe()
            .subscribeOn(Schedulers.io())
            .firstElement()
            .doOnSuccess {
                // Both track id and index must match, so an update for an earlier track is
                // dropped. For example, a position for index 2 arriving after index 3 was enqueued
                // changes nothing.
                if (it.trackId == trackId && it.index == index) {
                    previewPlayerInfoRepository.setInfo(it.copy(position = positionMs))
                }
            }.ignoreElement()
    }

    /**
     * Unlike the other methods, this one sets no scheduler, so the read and write run on whatever
     * thread subscribes.
     */
    override fun setState(trackId: String, index: Int, state: Int): Completable {
        return previewPlayerInfoRepository.observe()
            .firstElement()
            .doOnSuccess {
                if (it.trackId == trackId && it.index == index) {
                    previewPlayerInfoRepository.setInfo(it.copy(state = state))
                }
            }.ignoreElement()
    }

    /**
     * Deferred in fromAction, so the reset happens only on subscription, on the io scheduler.
     */
    override fun clear(): Completable {
        return Completable.fromAction {
            previewPlayerInfoRepository.clear()
        }.subscribeOn(Schedulers.io())
    }
}
