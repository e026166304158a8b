/*
 * Declares how a mood's site proto, its data set and a sequence number become one page detail,
 * with a Realm supplied for lookups.
 */
package app.genre.mood.convert

import app.genre.mood.model.MoodPageDetail
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.mood.dto.MoodId
import fm.awa.data.proto.SiteGenreMoodV4Proto
import io.realm.Realm

interface GenreMoodConverter {
    fun convert(
        moodId: MoodId,
        realm: Realm,
        proto: SiteGenreMoodV4Proto,
        dataSet: DataSet,
        sequence: Long
    ): MoodPageDetail
}
