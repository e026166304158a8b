package app.analytics.factory

import fm.awa.logging.constant.ViewFactorContent
import io.reactivex.rxjava3.core.Completable

/**
 * Sends an in-view log for the given content; delayMillis may be left out.
 */
interface SendInViewLog {
    operator fun invoke(content: ViewFactorContent, delayMillis: Long? = null): Completable
}
