/*
 * Contract for loading a mood's content, which reports only completion or failure.
 */
package app.genre.mood

import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Completable

interface MoodContentLoader {
    fun loadMoodContent(moodId: MoodId): Completable
}
