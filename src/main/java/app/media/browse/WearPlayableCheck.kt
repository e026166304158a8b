/*
 * Answers synchronously whether a Wear media ID can be played.
 */
package app.media.browse

fun interface WearPlayableCheck {
    fun isPlayable(mediaId: String): Boolean
}
