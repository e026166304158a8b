package app.cast.remote

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import fm.awa.data.cast.dto.CastSessionInfo
import fm.awa.data.cast.dto.CastSessionState
import g.a.u.b.j_2
import g.a.u.k.a

/**
 * With a null castContext no listener is registered, the stream never emits, and isConnected
 * returns false.
 */
internal class CastSessionManagerImpl(
    private val castContext: CastContext?
) : CastSessionManager {

    /**
     * Holds a single listener; setListener replaces the previous one. Events before it is set
     * reach only the stream.
     */
    private var listener: CastSessionManager.SessionListener? = null

    private val sessionInfoProcessor: g.a.u.k.b_2<CastSessionInfo> = a.i1<CastSessionInfo>().g1()
    override fun sessionInfoStream(): j_2<CastSessionInfo> {
        return sessionInfoProcessor.C0()
    }

    private val sessionListener = object : SessionManagerListener<CastSession> {
        override fun onSessionEnding(session: CastSession) {
            // Ending, resuming, suspended and starting are only logged and emit nothing.
            q.a.a.i("onSessionEnding")
        }

        // 送信機とのセッション
        override fun onSessionResuming(session: CastSession, sessionId: String) {
            q.a.a.i("onSessionResuming")
        }

        override fun onSessionEnded(session: CastSession, code: Int) {
            q.a.a.i("onSessionEnded")
            listener?.onSessionConnected(session)
            sessionInfoProcessor.c(CastSessionInfo(state = CastSessionState.ENDED, session = session))
        }

        override fun onSessionResumed(session: CastSession, flag: Boolean) {
            q.a.a.i("onSessionResumed")
            listener?.onSessionConnected(session)

            sessionInfoProcessor.c(CastSessionInfo(state = CastSessionState.RESUMED, session = session))
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            q.a.a.i("onSessionResumeFailed, error : %d", error)
            // Resume failures and start failures both map to ERROR.
            listener?.onSessionFailed(error)

            sessionInfoProcessor.c(CastSessionInfo(state = CastSessionState.ERROR, session = session))
        }

        override fun onSessionSuspended(session: CastSession, code: Int) {
            q.a.a.i("onSessionSuspended")
        }

        // 送信機への接続
        override fun onSessionStartFailed(session: CastSession, error: Int) {
            q.a.a.i("onSessionStartFailed, error : %d", error)
            listener?.onSessionFailed(error)

            sessionInfoProcessor.c(CastSessionInfo(state = CastSessionState.ERROR, session = session))
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            q.a.a.i("onSessionStarted")
            // 受信機とのセッションが完了したことをリスナーにも通知
            listener?.onSessionConnected(session)

            sessionInfoProcessor.c(CastSessionInfo(state = CastSessionState.STARTED, session = session))
        }

        override fun onSessionStarting(session: CastSession) {
            q.a.a.i("onSessionStarting")
        }
    }

    // セッションのステータス更新を通知するリスナーを登録
    init {
        // Registered at construction, so session events are observed even before a listener is
        // set.
        castContext?.sessionManager?.addSessionManagerListener(
            sessionListener,
            CastSession::class.java
        )
    }

    // セッションのリスナーインスタンスのセッター
    override fun setListener(listener: CastSessionManager.SessionListener) {
        this.listener = listener
    }

    override fun isConnected(): Boolean {
        // False when any step of the chain is null.
        return castContext?.sessionManager?.currentCastSession?.isConnected ?: false
    }
}
