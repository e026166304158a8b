/*
 * Contract for checking that a piece of content of a given type can be played.
 */
package app.playback.playable.check

import app.library.model.ContentItem.ContentType
import io.reactivex.rxjava3.core.Completable

interface ContentPlayableCheck {
    fun checkContent(activeTrackId: String?, contentId: String, targetType: ContentType): Completable
}
