package app.cast.remote

import d.i.a.f.d.d.b_2
import d.i.a.f.d.d.c_2
import d.i.a.f.d.d.q_2
import fm.awa.data.cast.dto.CastSessionInfo
import fm.awa.data.cast.dto.CastSessionState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

/**
 * With a null castContext no listener is registered, the stream never emits, and isConnected
 * returns false.
 */
internal class CastSessionManagerImpl(
    private val castContext: b_2?
) : CastSessionManager {

    /**
     * Holds a single listener; setListener replaces the previous one. Events before it is set
     * reach only the stream.
     */
    private var listener: CastSessionManager.SessionListener? = null

    private val sessionInfoProcessor: io.reactivex.rxjava3.processors.FlowableProcessor<CastSessionInfo> = BehaviorProcessor.create<CastSessionInfo>().toSerialized()
    override fun sessionInfoStream(): Flowable<CastSessionInfo> {
        return sessionInfoProcessor.onBackpressureLatest()
    }

    private val sessionListener = object : q_2<c_2> {
        override fun i(session: c_2) {
            // Ending, resuming, suspended and starting are only logged and emit nothing.
            timber.log.Timber.i("onSessionEnding")
        }

        // 送信機とのセッション
        override fun b(session: c_2, sessionId: String) {
            timber.log.Timber.i("onSessionResuming")
        }

        override fun c(session: c_2, code: Int) {
            timber.log.Timber.i("onSessionEnded")
            listener?.onSessionConnected(session)
            sessionInfoProcessor.onNext(CastSessionInfo(state = CastSessionState.ENDED, session = session))
        }

        override fun g(session: c_2, flag: Boolean) {
            timber.log.Timber.i("onSessionResumed")
            listener?.onSessionConnected(session)

            sessionInfoProcessor.onNext(CastSessionInfo(state = CastSessionState.RESUMED, session = session))
        }

        override fun h(session: c_2, error: Int) {
            timber.log.Timber.i("onSessionResumeFailed, error : %d", error)
            // Resume failures and start failures both map to ERROR.
            listener?.onSessionFailed(error)

            sessionInfoProcessor.onNext(CastSessionInfo(state = CastSessionState.ERROR, session = session))
        }

        override fun a(session: c_2, code: Int) {
            timber.log.Timber.i("onSessionSuspended")
        }

        // 送信機への接続
        override fun d(session: c_2, error: Int) {
            timber.log.Timber.i("onSessionStartFailed, error : %d", error)
            listener?.onSessionFailed(error)

            sessionInfoProcessor.onNext(CastSessionInfo(state = CastSessionState.ERROR, session = session))
        }

        override fun f(session: c_2, sessionId: String) {
            timber.log.Timber.i("onSessionStarted")
            // 受信機とのセッションが完了したことをリスナーにも通知
            listener?.onSessionConnected(session)

            sessionInfoProcessor.onNext(CastSessionInfo(state = CastSessionState.STARTED, session = session))
        }

        override fun e(session: c_2) {
            timber.log.Timber.i("onSessionStarting")
        }
    }

    // セッションのステータス更新を通知するリスナーを登録
    init {
        // Registered at construction, so session events are observed even before a listener is
        // set.
        castContext?.e()?.b(
            sessionListener,
            c_2::class.java
        )
    }

    // セッションのリスナーインスタンスのセッター
    override fun setListener(listener: CastSessionManager.SessionListener) {
        this.listener = listener
    }

    override fun isConnected(): Boolean {
        // False when any step of the chain is null.
        return castContext?.e()?.e()?.c() ?: false
    }
}
