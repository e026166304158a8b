/*
 * Contract for optional welcome modal web content, emitted at most once.
 */
package app.startdiscovery.display

import fm.awa.data.web.dto.WebModalContent
import io.reactivex.rxjava3.core.Maybe

interface WelcomeModalSource {
    operator fun invoke(): Maybe<WebModalContent>
}
