/*
 * Answers synchronously whether a given media ID can be played.
 */
package app.media.browse

fun interface MediaPlayableCheck {
    fun isPlayable(mediaId: String): Boolean
}
