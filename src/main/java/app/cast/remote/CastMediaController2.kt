package app.cast.remote

import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import d.m.a.t
import fm.awa.data.cast.dto.CastMediaState
import fm.awa.data.cast.dto.CastQueueStatus
import fm.awa.data.cast.dto.CastTrack
import fm.awa.data.cast.dto.CastTrackJsonAdapter
import g.a.u.b.c_2
import g.a.u.b.j_2
import g.a.u.k.a
import g.a.u.k.b_2
import org.json.JSONObject
import java.util.concurrent.TimeUnit

// 受信機のメディア操作と再生状態の発行
class CastMediaController2(
    private val moshi: t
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
            q.a.a.i("onAdBreakStatusUpdated")
        }

        override fun onQueueStatusUpdated() {
            q.a.a.i("onQueueStatusUpdated")

            updateCurrentIndex()
        }

        override fun onPreloadStatusUpdated() {
            q.a.a.i("onPreloadStatusUpdated")
        }

        override fun onStatusUpdated() {
            q.a.a.i("onStatusUpdated")

            updateMediaState()
            updatePositionTimer()
        }

        override fun onMetadataUpdated() {
            q.a.a.i("onMetadataUpdated")

            updateQueueStatus()
        }

        override fun onSendingRemoteMediaRequest() {
            q.a.a.i("onSendingRemoteMediaRequest")
        }
    }

    /**
     * Null until a session is set and after it is cleared; every command below does nothing while
     * it is null.
     */
    private var remoteMediaClient: RemoteMediaClient? = null

    // 受信機からの再生状況を発行
    private val mediaStateProcessor: b_2<CastMediaState> = a.i1<CastMediaState>().g1()
    override fun observeMediaState(): j_2<CastMediaState> {
        return mediaStateProcessor.C0()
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

    override fun stop() {
        remoteMediaClient?.stop()
    }

    override fun seekTo(position: Long) {
        remoteMediaClient?.seek(position)
    }


    //region loadQueue / clearQueue
    // キューの操作関連

    // キューにアイテムを読み込ませる
    override fun loadQueue(mediaQueueItems: Array<MediaQueueItem>, position: Int, status: Int, json: JSONObject): c_2 {
        // remoteMediaClient is read inside the lambda, so the client used is the one current when
        // the lambda runs, not when loadQueue is called.
        return c_2.n { emitter ->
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
                              emitter: g.a.u.b.d_2) {
            // A null client, or a null result from x, ends the emitter with an error instead of
            // leaving it pending.
            remoteMediaClient
                ?.queueLoad(mediaQueueItems, position, status, json)
                ?.setResultCallback { onQueueLoadResult(emitter, it) }
                ?: emitter.d(RuntimeException("RemoteMediaClient is null"))
        }

        // キューに読み込ませた結果
        private fun onQueueLoadResult(emitter: g.a.u.b.d_2, result: RemoteMediaClient.MediaChannelResult) {
            // Any non-success status becomes an error whose message carries the status code.
            if (result.status.isSuccess) {
                emitter.onComplete()
            } else {
                emitter.d(RuntimeException("status code = ${result.status.statusCode}"))
            }
        }
    }

    override fun clearQueue() {
        remoteMediaClient?.stop(null)
    }
    //endregion






    //region queueStatus
    // キューのステータス
    private val queueStatusProcessor: b_2<CastQueueStatus> = a.i1<CastQueueStatus>().g1()
    override fun observeQueueStatus(): j_2<CastQueueStatus> {
        return queueStatusProcessor.C0()
    }

    // キューステータスの作成
    private fun updateQueueStatus() {
        // With no client or no media status nothing is emitted, and observers keep the previous
        // queue status.
        val mediaStatus = remoteMediaClient?.currentItem ?: return
        // Falls back to index 0 when the lookup yields null.
        val current: Int = remoteMediaClient?.mediaStatus?.getIndexById(mediaStatus.itemId) ?: 0

        // MediaQueueItem to CastTrack
        val queue: List<List<CastTrack?>> = remoteMediaClient?.mediaStatus
            ?.queueItems
            ?.map { trackJsonAdapter.fromJson(it.customData.toString()) }
            ?.filterNotNull()
            ?.groupBy { it.trackSetId }
            ?.values
            ?.toList()
            ?: emptyList()

        // The queue above drops items whose custom data fails to parse and groups the rest by
        // trackSetId in first-seen order, e.g. sets A, A, B, A give [[A, A, A], [B]]. Nothing is
        // emitted if the current media's data fails to parse.
        trackJsonAdapter.fromJson(mediaStatus.customData.toString())?.let {
            queueStatusProcessor.c(CastQueueStatus(queue, it.senderIndex, current))
        }
    }

    // キューステータスの更新(queueが更新された際に利用)
    private fun updateCurrentIndex() {
        val mediaStatus = remoteMediaClient?.currentItem ?: return
        val current = remoteMediaClient?.mediaStatus?.getIndexById(mediaStatus.itemId) ?: 0

        // Nothing is emitted if the current media's custom data fails to parse.
        trackJsonAdapter.fromJson(mediaStatus.customData.toString())?.let { track ->
            queueStatusProcessor
                .U()
                .m { emitQueueIndex(track, current, it) }
                .A()
                .F()
        }

    }

    // TODO: queueItemsにも変更が無いか確認するようにする
    private fun emitQueueIndex(castTrack: CastTrack, position: Int, status: CastQueueStatus) {
        // Only senderIndex and index change; the queue lists are reused as they stand.
        queueStatusProcessor.c(status.copy(senderIndex = castTrack.senderIndex, index = position))
    }
    //endregion





    //region position
    // 再生位置の更新
    private var streamPositionTimer: g.a.u.c.d_2? = null
    private val streamPositionProcessor: b_2<Long> = a.i1<Long>().g1()
    override fun observePosition(): j_2<Long> {
        return streamPositionProcessor.C0()
    }

    private fun updatePositionTimer() {
        when (remoteMediaClient?.playerState) {
            MediaStatus.PLAYER_STATE_PLAYING -> {
                // Dispose the previous timer first, otherwise repeated PLAYING updates would stack
                // timers that each emit the position.
                streamPositionTimer?.e()
                // Polls every 500 ms while playing, which is two position emissions per second.
                streamPositionTimer = j_2
                    .n0(500, TimeUnit.MILLISECONDS)
                    .w0(g.a.u.a.b.b_2.c())
                    .T0({ emitStreamPosition() }, { q.a.a.d(it) })
            }
            // Paused stops polling but emits nothing, so observers keep the last position.
            MediaStatus.PLAYER_STATE_PAUSED -> {
                streamPositionTimer?.e()
                streamPositionTimer = null
            }
            else -> {
                // Idle, buffering and any other state stop polling and reset the position to 0.
                streamPositionTimer?.e()
                streamPositionTimer = null
                streamPositionProcessor.c(0)
            }
        }
    }

    private fun emitStreamPosition() {
        // A null client skips the tick without emitting.
        remoteMediaClient?.approximateStreamPosition?.let {
            streamPositionProcessor.c(it)
        }
    }
    //endregion

    // MediaState更新
    private fun updateMediaState() {
        // Idle that finished maps to STOP and any other idle reason to PAUSE; unknown states are
        // only logged and emit nothing.
        when (remoteMediaClient?.playerState) {
            MediaStatus.PLAYER_STATE_IDLE -> {
                if (remoteMediaClient?.idleReason == MediaStatus.IDLE_REASON_FINISHED) {
                    q.a.a.i("statusUpdated : IDLE_REASON_FINISHED")

                    mediaStateProcessor.c(CastMediaState.STOP)
                } else {
                    q.a.a.i("statusUpdated : not IDLE_REASON_FINISHED")
                    mediaStateProcessor.c(CastMediaState.PAUSE)
                }
            }
            MediaStatus.PLAYER_STATE_PLAYING -> {
                q.a.a.i("statusUpdated : PLAYER_STATE_PLAYING")
                mediaStateProcessor.c(CastMediaState.PLAY)
            }
            MediaStatus.PLAYER_STATE_PAUSED -> {
                q.a.a.i("statusUpdated : PLAYER_STATE_PAUSED")
                mediaStateProcessor.c(CastMediaState.PAUSE)
            }
            MediaStatus.PLAYER_STATE_BUFFERING -> {
                q.a.a.i("statusUpdated : PLAYER_STATE_BUFFERING")
                mediaStateProcessor.c(CastMediaState.BUFFERING)
            }
            else -> q.a.a.i("statusUpdated : PLAYER_STATE_UNKNOWN")
        }
    }

    // 入れ替わり時
    fun setCastSession(castSession: com.google.android.gms.cast.framework.CastSession?) {
        // Detach the callback from the old client before swapping, so the old client no longer
        // drives this controller.
        remoteMediaClient?.unregisterCallback(remoteMediaCallback)

        remoteMediaClient = castSession?.remoteMediaClient
        remoteMediaClient?.registerCallback(remoteMediaCallback)

        // Push the new client's state now instead of waiting for its first callback. With a null
        // session, only the position is emitted, as 0.
        updateCurrentIndex()
        updateMediaState()
        updatePositionTimer()
    }

    // キャストセッションの解除
    fun clearCastSession() {
        // Also stops the position timer and emits position 0.
        setCastSession(null)
    }

    private val trackJsonAdapter = CastTrackJsonAdapter(moshi)
}
