/*
 * Fetches a translated pre-standard-term message from NoticeSource and yields only its entry for
 * the appropriate language, or nothing.
 */
package app.startdiscovery.display

import app.notice.NoticeSource
import fm.awa.data.base.dto.Translation
import fm.awa.data.json.dto.PreStandardTermMessage
import io.reactivex.rxjava3.core.Maybe
import timber.log.Timber

class PreStandardTermMessageSourceImpl(
    private val jsonQuery: NoticeSource,
) : PreStandardTermMessageSource {

    /**
     * Failures are logged through Timber and then turned into completion, so callers see either a
     * message or empty.
     */
    override fun invoke(): Maybe<PreStandardTermMessage> =
        jsonQuery.getPreStandardTermMessage()
            .flatMapMaybe(::maybeFromTranslation)
            .doOnError(Timber::e)
            .onErrorComplete()

    /**
     * fromCallable completes empty when the extractor returns null because there is no
     * appropriate-language entry.
     */
    private fun maybeFromTranslation(translation: Translation<PreStandardTermMessage>) = Maybe.fromCallable {
        extractPreStandardTermMessage(translation)
    }

    private fun extractPreStandardTermMessage(translation: Translation<PreStandardTermMessage>): PreStandardTermMessage? =
        translation.appropriateLanguage
}
