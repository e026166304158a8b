/*
 * Wraps a Cast RemoteMediaClient: it forwards transport and queue commands to the receiver and
 * republishes receiver state as three Rx streams (media state, queue status and stream position).
 * setCastSession swaps the client by moving the callback from the old client to the new one, then
 * refreshes index, state and position timer so subscribers see the new session at once. After
 * that, receiver callbacks drive every update. Status changes set the media state and start or
 * stop a 500 ms position poll. Metadata changes rebuild the whole queue status, while queue
 * changes patch only the indices of the last one. Every stream is a BehaviorProcessor, so late
 * subscribers get the latest value. While no client is set, commands do nothing.
 */
package app.cast.remote

import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.squareup.moshi.Moshi
import fm.awa.data.cast.dto.CastMediaState
import fm.awa.data.cast.dto.CastQueueStatus
import fm.awa.data.cast.dto.CastTrack
import fm.awa.data.cast.dto.CastTrackJsonAdapter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.FlowableProcessor
import org.json.JSONObject
import java.util.concurrent.TimeUnit

// 受信機のメディア操作と再生状態の発行
class CastMediaController2(
    private val moshi: Moshi
) : CastMediaController {

    /**
     * 以下のイベントが発行される
     *
     * onAdBreakStatusUpdated, onPreloadStatusUpdated, onSendingRemoteMediaRequest => 使わない
     * onQueueStatusUpdated => キューのインデックスを更新
     * onMetadataUpdated => キューのステータスを作成
     * onStatusUpdated => 再生状態、再生位置のタイマーを更新
     */
    private val remoteMediaCallback = object : RemoteMediaClient.Callback() {
        override fun onAdBreakStatusUpdated() {
            timber.log.Timber.i("onAdBreakStatusUpdated")
        }

        override fun onQueueStatusUpdated() {
            timber.log.Timber.i("onQueueStatusUpdated")

            // Unlike onMetadataUpdated, this does not rebuild the track list. It only rewrites the
            // indices on the queue status already held by queueStatusProcessor.
            updateCurrentIndex()
        }

        override fun onPreloadStatusUpdated() {
            timber.log.Timber.i("onPreloadStatusUpdated")
        }

        override fun onStatusUpdated() {
            timber.log.Timber.i("onStatusUpdated")

            // Both calls read getPlayerState, so the state stream and the position timer follow
            // the same player state.
            updateMediaState()
            updatePositionTimer()
        }

        override fun onMetadataUpdated() {
            timber.log.Timber.i("onMetadataUpdated")

            // A full rebuild: the queue is re-parsed from every MediaQueueItem's custom data.
            updateQueueStatus()
        }

        override fun onSendingRemoteMediaRequest() {
            timber.log.Timber.i("onSendingRemoteMediaRequest")
        }
    }

    /**
     * Null means no session. Commands become no-ops, the update methods return early or emit
     * nothing, and updatePositionTimer resets the position to 0.
     */
    private var remoteMediaClient: RemoteMediaClient? = null

    // 受信機からの再生状況を発行
    private val mediaStateProcessor: FlowableProcessor<CastMediaState> = BehaviorProcessor.create<CastMediaState>().toSerialized()
    override fun observeMediaState(): Flowable<CastMediaState> {
        // For a slow consumer, only the newest state is kept.
        return mediaStateProcessor.onBackpressureLatest()
    }

    override fun skipNext() {
        remoteMediaClient?.queueNext(null)
    }

    override fun skipPrevious() {
        remoteMediaClient?.queuePrev(null)
    }

    override fun play() {
        remoteMediaClient?.play()
    }

    override fun pause() {
        remoteMediaClient?.pause()
    }

    override fun toggleResumePause() {
        remoteMediaClient?.togglePlayback()
    }

    override fun stop() {
        remoteMediaClient?.stop()
    }

    override fun seekTo(position: Long) {
        remoteMediaClient?.seek(position)
    }


    //region loadQueue / clearQueue
    // キューの操作関連

    // キューにアイテムを読み込ませる
    override fun loadQueue(mediaQueueItems: Array<MediaQueueItem>, position: Int, status: Int, json: JSONObject): Completable {
        // The client is read when the Completable is subscribed, not when loadQueue is called. The
        // emitter is completed or failed later from the receiver's result callback.
        return Completable.create { emitter ->
            loadQueue(remoteMediaClient, mediaQueueItems, position, status, json, emitter)
        }
    }

    companion object {
        // キューにアイテムを読み込ませるメソッドの内部
        private fun loadQueue(remoteMediaClient: RemoteMediaClient?,
                              mediaQueueItems: Array<MediaQueueItem>,
                              position: Int,
                              status: Int,
                              json: JSONObject,
                              emitter: io.reactivex.rxjava3.core.CompletableEmitter) {
            // setResultCallback returns Unit, so the elvis branch runs only when remoteMediaClient
            // is null. Without it the Completable would never terminate.
            remoteMediaClient
                ?.queueLoad(mediaQueueItems, position, status, json)
                ?.setResultCallback { onQueueLoadResult(emitter, it) }
                ?: emitter.onError(RuntimeException("RemoteMediaClient is null"))
        }

        // キューに読み込ませた結果
        private fun onQueueLoadResult(emitter: io.reactivex.rxjava3.core.CompletableEmitter, result: RemoteMediaClient.MediaChannelResult) {
            if (result.status.isSuccess) {
                emitter.onComplete()
            } else {
                // The Cast status code is carried in the message so that callers can log it.
                emitter.onError(RuntimeException("status code = ${result.status.statusCode}"))
            }
        }
    }

    override fun clearQueue() {
        // Clearing the queue is done by stopping the receiver with no custom data.
        remoteMediaClient?.stop(null)
    }
    //endregion






    //region queueStatus
    // キューのステータス
    private val queueStatusProcessor: FlowableProcessor<CastQueueStatus> = BehaviorProcessor.create<CastQueueStatus>().toSerialized()
    override fun observeQueueStatus(): Flowable<CastQueueStatus> {
        return queueStatusProcessor.onBackpressureLatest()
    }

    // キューステータスの作成
    private fun updateQueueStatus() {
        // Without a current item, nothing is emitted and the last queue status stays cached.
        val mediaStatus = remoteMediaClient?.getCurrentItem() ?: return
        // getIndexById gives the item's position in the receiver queue. A missing media status or
        // an unknown id falls back to 0.
        val current: Int = remoteMediaClient?.getMediaStatus()?.getIndexById(mediaStatus.getItemId()) ?: 0

        // MediaQueueItem to CastTrack
        val queue: List<List<CastTrack>> = remoteMediaClient?.getMediaStatus()
            ?.getQueueItems()
            ?.map { trackJsonAdapter.fromJson(it.getCustomData().toString()) }
            ?.filterNotNull()
            ?.groupBy { it.trackSetId }
            ?.values
            ?.toList()
            ?: emptyList()

        // Nothing is emitted when the current item's custom data fails to parse. trackIndex takes
        // the sender-side senderIndex, while castCurrentIndex is the receiver queue position.
        trackJsonAdapter.fromJson(mediaStatus.getCustomData().toString())?.let {
            queueStatusProcessor.onNext(CastQueueStatus(queue, it.senderIndex, current))
        }
    }

    // キューステータスの更新(queueが更新された際に利用)
    private fun updateCurrentIndex() {
        val mediaStatus = remoteMediaClient?.getCurrentItem() ?: return
        val current = remoteMediaClient?.getMediaStatus()?.getIndexById(mediaStatus.getItemId()) ?: 0

        // firstElement takes the cached status and completes. If no status has been emitted yet,
        // it waits and patches the next one that arrives, using the indices computed here.
        trackJsonAdapter.fromJson(mediaStatus.getCustomData().toString())?.let { track ->
            queueStatusProcessor
                .firstElement()
                .doOnSuccess { emitQueueIndex(track, current, it) }
                .ignoreElement()
                .subscribe()
        }

    }

    // TODO: queueItemsにも変更が無いか確認するようにする
    private fun emitQueueIndex(castTrack: CastTrack, position: Int, status: CastQueueStatus) {
        // The copy keeps the queue from the earlier status and replaces only the two indices.
        queueStatusProcessor.onNext(status.copy(trackIndex = castTrack.senderIndex, castCurrentIndex = position))
    }
    //endregion





    //region position
    // 再生位置の更新
    private var streamPositionTimer: io.reactivex.rxjava3.disposables.Disposable? = null
    /**
     * Holds the receiver's approximate stream position in milliseconds. The value is 0 whenever
     * playback is neither playing nor paused.
     */
    private val streamPositionProcessor: FlowableProcessor<Long> = BehaviorProcessor.create<Long>().toSerialized()
    override fun observePosition(): Flowable<Long> {
        return streamPositionProcessor.onBackpressureLatest()
    }

    private fun updatePositionTimer() {
        // Each status callback re-evaluates the timer. Disposing first keeps at most one interval
        // running.
        when (remoteMediaClient?.getPlayerState()) {
            MediaStatus.PLAYER_STATE_PLAYING -> {
                streamPositionTimer?.dispose()
                // The first tick comes 500 ms after playback starts. Ticks are observed on the
                // main thread before the client is read.
                streamPositionTimer = Flowable
                    .interval(500, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ emitStreamPosition() }, { timber.log.Timber.d(it) })
            }
            // On pause, the timer stops but the last emitted position stays cached, so observers
            // keep showing it.
            MediaStatus.PLAYER_STATE_PAUSED -> {
                streamPositionTimer?.dispose()
                streamPositionTimer = null
            }
            else -> {
                streamPositionTimer?.dispose()
                streamPositionTimer = null
                streamPositionProcessor.onNext(0)
            }
        }
    }

    private fun emitStreamPosition() {
        remoteMediaClient?.getApproximateStreamPosition()?.let {
            streamPositionProcessor.onNext(it)
        }
    }
    //endregion

    // MediaState更新
    private fun updateMediaState() {
        // Idle maps to STOP only when the item finished. Other idle reasons count as PAUSE. An
        // unknown state or a null client emits nothing, so the previous state is kept.
        when (remoteMediaClient?.getPlayerState()) {
            MediaStatus.PLAYER_STATE_IDLE -> {
                if (remoteMediaClient?.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED) {
                    timber.log.Timber.i("statusUpdated : IDLE_REASON_FINISHED")

                    mediaStateProcessor.onNext(CastMediaState.STOP)
                } else {
                    timber.log.Timber.i("statusUpdated : not IDLE_REASON_FINISHED")
                    mediaStateProcessor.onNext(CastMediaState.PAUSE)
                }
            }
            MediaStatus.PLAYER_STATE_PLAYING -> {
                timber.log.Timber.i("statusUpdated : PLAYER_STATE_PLAYING")
                mediaStateProcessor.onNext(CastMediaState.PLAY)
            }
            MediaStatus.PLAYER_STATE_PAUSED -> {
                timber.log.Timber.i("statusUpdated : PLAYER_STATE_PAUSED")
                mediaStateProcessor.onNext(CastMediaState.PAUSE)
            }
            MediaStatus.PLAYER_STATE_BUFFERING -> {
                timber.log.Timber.i("statusUpdated : PLAYER_STATE_BUFFERING")
                mediaStateProcessor.onNext(CastMediaState.BUFFERING)
            }
            else -> timber.log.Timber.i("statusUpdated : PLAYER_STATE_UNKNOWN")
        }
    }

    // 入れ替わり時
    fun setCastSession(castSession: CastSession?) {
        // Unregistering before the swap stops the old client's callbacks from driving this
        // controller.
        remoteMediaClient?.unregisterCallback(remoteMediaCallback)

        remoteMediaClient = castSession?.getRemoteMediaClient()
        remoteMediaClient?.registerCallback(remoteMediaCallback)

        // With a null session, updateCurrentIndex returns early and updateMediaState emits
        // nothing. updatePositionTimer disposes the timer and emits 0.
        updateCurrentIndex()
        updateMediaState()
        updatePositionTimer()
    }

    // キャストセッションの解除
    fun clearCastSession() {
        setCastSession(null)
    }

    private val trackJsonAdapter = CastTrackJsonAdapter(moshi)
}
