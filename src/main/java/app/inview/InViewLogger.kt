/*
 * Sends at most one in-view log for each visibility span of a content item, and only if the span
 * lasted at least one second. IN_VIEW stamps a start time. OUT_VIEW or onStop evaluates the span,
 * logs it with the time the one-second mark was reached, and marks the content as logged.
 * markOutView clears that mark so the next span can log again, and onStop clears both maps.
 */
package app.inview

import app.analytics.factory.SendInViewLog
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.logging.constant.ViewFactorContent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class InViewLogger(private val sendInViewLog: SendInViewLog) : InViewSink {

    private val inViewSince = ConcurrentHashMap<ViewFactorContent, Long>(32)
    private val loggedFactors = ConcurrentHashMap<ViewFactorContent, Unit>(32)

    override fun onViewStateChanged(factorContent: ViewFactorContent, state: InViewDetector.ViewState) {
        when (state) {
            InViewDetector.ViewState.IN_VIEW -> markInView(factorContent)
            InViewDetector.ViewState.OUT_VIEW -> markOutView(factorContent)
        }
    }

    fun markInView(content: ViewFactorContent) {
        // A repeated IN_VIEW overwrites the start time, which restarts the span.
        inViewSince[content] = System.currentTimeMillis()
    }

    fun markOutView(content: ViewFactorContent) {
        logIfVisibleLongEnough(content, System.currentTimeMillis())
        // 画面からいなくなったら、ログ済みリストから除外
        loggedFactors.remove(content)
    }

    fun logIfVisibleLongEnough(content: ViewFactorContent, now: Long) {
        if (loggedFactors.containsKey(content)) {
            inViewSince.remove(content)  // 既ログなら即時破棄して再チェックしない
            return
        }

        val since = inViewSince[content] ?: return
        inViewSince.remove(content)
        // Example: with since 10000, now 10800 sends nothing, while now 11500 sends a log stamped
        // 11000.
        if (now - since >= MIN_VIEW_MILLIS) {
            sendInViewLog(content, since + MIN_VIEW_MILLIS).subscribeWithoutError()
            loggedFactors[content] = Unit
        }
    }

    override fun onStop() {
        val now = System.currentTimeMillis()
        inViewSince.keys.forEach { logIfVisibleLongEnough(it, now) }
        inViewSince.clear()
        loggedFactors.clear()
    }

    companion object {
        private val MIN_VIEW_MILLIS = TimeUnit.SECONDS.toMillis(1)
    }
}
