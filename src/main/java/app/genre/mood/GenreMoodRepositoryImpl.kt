/*
 * Implements the image-version lookup by delegating it to a mood snapshot repository.
 */
package app.genre.mood

import app.genre.mood.model.ImageVersion
import app.mood.content.MoodSnapshotRepository
import fm.awa.data.mood.dto.MoodId
import io.realm.RealmResults

class GenreMoodRepositoryImpl(
    private val genreRepository: MoodSnapshotRepository,
) : GenreMoodRepository {
    override fun observeImageVersions(moodId: MoodId): RealmResults<ImageVersion> {
        // Passes the mood id through unchanged, with no filtering or mapping here.
        return genreRepository.observeMoodSnapshot(moodId)
    }
}
