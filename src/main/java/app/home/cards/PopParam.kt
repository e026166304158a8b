/*
 * Builds a pop label from a content artwork, taking the title from url and the subtitle from
 * altText, and gives null when hasText() on the result is false.
 */
package app.home.cards

import app.library.model.ContentArtwork
import fm.awa.liverpool.ui.pop.PopView

data class PopParam(val popId: String?, override val title: String?, override val subtitle: String?) : PopView.PopParam {

    companion object Factory {
        fun create(popId: String?, decorationText: ContentArtwork): PopParam? {
            val pop = PopParam(popId, decorationText.url, decorationText.altText)
            return if (!pop.hasText()) {
                null
            } else {
                pop
            }
        }
    }
}
