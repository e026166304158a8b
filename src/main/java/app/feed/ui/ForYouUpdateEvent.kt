/*
 * Models update-flow inputs: a start signal, a fetched ForYouContentsUpdate, and a retry.
 */
package app.feed.ui

import app.foryou.target.ForYouContentsUpdate

sealed class ForYouUpdateEvent {
    object Start : ForYouUpdateEvent()
    data class ForYouUpdateStateFetched(val updateState: ForYouContentsUpdate) : ForYouUpdateEvent()
    object Retry : ForYouUpdateEvent()
}
