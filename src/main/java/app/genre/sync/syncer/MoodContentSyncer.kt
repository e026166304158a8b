/*
 * Declares syncing of one mood's content by its id as a Completable.
 */
package app.genre.sync.syncer

import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Completable

interface MoodContentSyncer {
    fun sync(moodId: MoodId): Completable
}
