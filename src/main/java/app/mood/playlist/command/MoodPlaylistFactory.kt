/*
 * Declares a mood-keyed command whose outcome is reported only as a Completable.
 */
package app.mood.playlist.command

import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Completable

interface MoodPlaylistFactory {
    fun create(moodId: MoodId): Completable
}
