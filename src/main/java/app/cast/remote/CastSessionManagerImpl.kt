/*
 * Bridges the Cast framework's session lifecycle to one optional listener and an Rx stream of
 * CastSessionInfo. At construction it registers a SessionManagerListener for CastSession, or
 * nothing when the context is null. A successful start or resume calls onSessionConnected and
 * emits STARTED or RESUMED. A start or resume failure calls onSessionFailed and emits ERROR. An
 * ended session calls onSessionFailed with the end code and emits ENDED. The starting, resuming,
 * ending and suspended callbacks only log.
 */
package app.cast.remote

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import fm.awa.data.cast.dto.CastSessionInfo
import fm.awa.data.cast.dto.CastSessionState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

internal class CastSessionManagerImpl(
    private val castContext: CastContext?
) : CastSessionManager {

    /**
     * There is only one listener, and each setListener call replaces it. Events that happen before
     * it is set reach only the stream.
     */
    private var listener: CastSessionManager.SessionListener? = null

    /**
     * New subscribers receive the latest session info. toSerialized allows onNext from whichever
     * thread the framework calls back on.
     */
    private val sessionInfoProcessor: io.reactivex.rxjava3.processors.FlowableProcessor<CastSessionInfo> = BehaviorProcessor.create<CastSessionInfo>().toSerialized()
    override fun sessionInfoStream(): Flowable<CastSessionInfo> {
        return sessionInfoProcessor.onBackpressureLatest()
    }

    private val sessionListener = object : SessionManagerListener<CastSession> {
        override fun onSessionEnding(session: CastSession) {
            timber.log.Timber.i("onSessionEnding")
        }

        // 送信機とのセッション
        override fun onSessionResuming(session: CastSession, sessionId: String) {
            timber.log.Timber.i("onSessionResuming")
        }

        override fun onSessionEnded(session: CastSession, code: Int) {
            timber.log.Timber.i("onSessionEnded")
            // Every end, including a normal one, is reported through onSessionFailed with the
            // framework's code unchanged.
            listener?.onSessionFailed(code)
            sessionInfoProcessor.onNext(CastSessionInfo(state = CastSessionState.ENDED, castSession = session))
        }

        override fun onSessionResumed(session: CastSession, flag: Boolean) {
            timber.log.Timber.i("onSessionResumed")
            // The listener is told before the stream emits, so it can attach to the session first.
            listener?.onSessionConnected(session)

            sessionInfoProcessor.onNext(CastSessionInfo(state = CastSessionState.RESUMED, castSession = session))
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            timber.log.Timber.i("onSessionResumeFailed, error : %d", error)
            listener?.onSessionFailed(error)

            sessionInfoProcessor.onNext(CastSessionInfo(state = CastSessionState.ERROR, castSession = session))
        }

        override fun onSessionSuspended(session: CastSession, code: Int) {
            timber.log.Timber.i("onSessionSuspended")
        }

        // 送信機への接続
        override fun onSessionStartFailed(session: CastSession, error: Int) {
            timber.log.Timber.i("onSessionStartFailed, error : %d", error)
            listener?.onSessionFailed(error)

            sessionInfoProcessor.onNext(CastSessionInfo(state = CastSessionState.ERROR, castSession = session))
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            timber.log.Timber.i("onSessionStarted")
            // 受信機とのセッションが完了したことをリスナーにも通知
            listener?.onSessionConnected(session)

            sessionInfoProcessor.onNext(CastSessionInfo(state = CastSessionState.STARTED, castSession = session))
        }

        override fun onSessionStarting(session: CastSession) {
            timber.log.Timber.i("onSessionStarting")
        }
    }

    // セッションのステータス更新を通知するリスナーを登録
    init {
        // With a null context no callbacks are registered, the stream never emits, and isConnected
        // stays false.
        castContext?.getSessionManager()?.addSessionManagerListener(
            sessionListener,
            CastSession::class.java
        )
    }

    // セッションのリスナーインスタンスのセッター
    override fun setListener(listener: CastSessionManager.SessionListener) {
        this.listener = listener
    }

    override fun isConnected(): Boolean {
        // This asks the framework directly and does not use the stream. It is false when the
        // context, the session manager or the current session is null.
        return castContext?.getSessionManager()?.getCurrentCastSession()?.isConnected() ?: false
    }
}
