/*
 * Serves mood page detail by passing the mood id to MoodRepository.observeMood and returning its
 * Realm results unchanged, with no query of its own.
 */
package app.genre.mood

import app.genre.mood.model.MoodPageDetail
import app.mood.content.MoodRepository
import fm.awa.data.mood.dto.MoodId
import io.realm.RealmResults

class MoodContentSourceImpl(private val moodContentRepository: MoodRepository) : MoodContentSource {
    override fun observeMoodContent(moodId: MoodId): RealmResults<MoodPageDetail> {
        return moodContentRepository.observeMood(moodId)
    }
}
