/*
 * Syncs mood content by handing the id to the injected loader's loadMoodContent and returning that
 * Completable as is.
 */
package app.genre.sync.syncer

import app.genre.mood.MoodContentLoader
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Completable

class MoodContentSyncerImpl(
    private val moodContentCommand: MoodContentLoader
) : MoodContentSyncer {

    override fun sync(moodId: MoodId): Completable = moodContentCommand.loadMoodContent(moodId)
}
