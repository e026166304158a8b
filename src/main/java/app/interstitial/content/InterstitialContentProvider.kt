/*
 * Declares an invokable source that may yield one interstitial content item.
 */
package app.interstitial.content

import fm.awa.liverpool.domain.interstitial.model.InterstitialContent
import io.reactivex.rxjava3.core.Maybe

interface InterstitialContentProvider {
    operator fun invoke() : Maybe<InterstitialContent>
}
