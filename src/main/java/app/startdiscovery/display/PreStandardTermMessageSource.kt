/*
 * Contract for an optional pre-standard-term message, emitted at most once.
 */
package app.startdiscovery.display

import fm.awa.data.json.dto.PreStandardTermMessage
import io.reactivex.rxjava3.core.Maybe

interface PreStandardTermMessageSource {
    operator fun invoke(): Maybe<PreStandardTermMessage>
}
