package app.cast.remote

import com.google.android.gms.cast.framework.CastSession
import fm.awa.data.cast.dto.CastSessionInfo
import io.reactivex.rxjava3.core.Flowable

/**
 * 送信機側のCastセッションのステータスを通知するインターフェース
 */
interface CastSessionManager {
    fun sessionInfoStream(): Flowable<CastSessionInfo>

    // リスナーのセット
    fun setListener(listener: SessionListener)

    // 送信機とのセッションステータスの接続の通知IF
    interface SessionListener {
        fun onSessionConnected(castSession: CastSession)
        // Receives the error code reported when a session fails to start or resume, or ends.
        fun onSessionFailed(errorCode: Int)
    }

    fun isConnected(): Boolean
}
