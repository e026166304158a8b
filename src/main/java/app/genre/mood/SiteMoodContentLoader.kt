/*
 * Loads one mood's content through the site API and saves it. On the io scheduler it reads the
 * stored mood version, using 0 when none is stored. It then requests the MOODS site content for
 * this mood's field id with that version. The returned mood and data set are stored through
 * MoodRepository.
 */
package app.genre.mood

import app.mood.content.MoodRepository
import app.site.api.SiteApi
import fm.awa.data.mood.dto.MoodId
import fm.awa.data.site.dto.SiteContentId
import fm.awa.data.site.dto.SiteFieldId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SiteMoodContentLoader(
    private val siteApi: SiteApi,
    private val moodContentRepository: MoodRepository
) : MoodContentLoader {

    /**
     * defer builds the field id and the whole chain again on each subscription, so a resubscribe
     * reads the stored version afresh.
     */
    override fun loadMoodContent(moodId: MoodId): Completable = Completable.defer {
        val siteFieldId = SiteFieldId.from(moodId)
        Single.fromCallable { moodContentRepository.getMoodVersion(moodId) ?: 0L }
            .flatMap {
                siteApi.getSite(
                    listOf(SiteContentId.MOODS),
                    listOf(siteFieldId),
                    null,
                    it,
                    false,
                    false
                )
            }
            .doOnSuccess {
                moodContentRepository.saveMood(moodId, it.mood, it.dataSet)
            }
            .ignoreElement()
    }.subscribeOn(Schedulers.io())
}
