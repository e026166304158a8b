/*
 * Builds a mood page detail from a genre-mood proto. The id, load time and sequence are copied
 * directly. The official and popular sections are each taken from the proto when it has usable
 * data for this mood, and otherwise from the object already stored in Realm. Injected converters
 * do the per-section work.
 */
package app.genre.mood.convert

import app.data.realm.RealmQueries
import app.genre.mood.model.MoodPageDetail
import app.genre.mood.model.OfficialPlaylists
import app.genre.mood.model.PopularPlaylists
import app.listOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.mood.dto.MoodId
import fm.awa.data.proto.SiteGenreMoodV4Proto
import fm.awa.data.site.dto.SiteFieldId
import io.realm.Realm

class GenreMoodConverterImpl(
    private val moodOfficialPlaylistsConverter: OfficialPlaylistsConverter,
    private val moodPopularPlaylistsConverter: PopularPlaylistsConverter,
): GenreMoodConverter {

    override fun convert(
        moodId: MoodId,
        realm: Realm,
        proto: SiteGenreMoodV4Proto,
        dataSet: DataSet,
        sequence: Long
    ): MoodPageDetail {
        return MoodPageDetail().apply {
            id = moodId.id
            loadedAt = dataSet.loadedAt
            this.sequence = sequence
            // Each section is resolved on its own, so one can be fresh from the proto while the
            // other is reused from Realm.
            officialPlaylists = toOfficialPlaylists(moodId, realm, proto, dataSet)
            popularPlaylists = toPopularPlaylists(moodId, realm, proto, dataSet)
        }
    }

    private fun toOfficialPlaylists(
        moodId: MoodId,
        realm: Realm,
        proto: SiteGenreMoodV4Proto,
        dataSet: DataSet
    ): OfficialPlaylists? {
        // Uses the first officials entry whose id equals the mood's site field id. A matching
        // entry with no playlists counts as no match.
        val officialsProto = proto.officials.listOrEmpty().firstOrNull { it.id == toSiteFieldId(moodId) }?.takeIf { it.playlists.isNotEmpty() }
        return if (officialsProto != null) {
            moodOfficialPlaylistsConverter.convert(moodId, realm, officialsProto, dataSet)
        } else {
            // Without usable proto data, returns the stored OfficialPlaylists with this mood id,
            // which may be null.
            RealmQueries.findFirstById(realm, moodId.id, OfficialPlaylists::class.java)
        }
    }

    private fun toPopularPlaylists(
        moodId: MoodId,
        realm: Realm,
        proto: SiteGenreMoodV4Proto,
        dataSet: DataSet
    ): PopularPlaylists? {
        // Follows the same matching rule as the officials lookup, applied to the populars list.
        val popularsProto = proto.populars.listOrEmpty().firstOrNull { it.id == toSiteFieldId(moodId) }?.takeIf { it.playlists.isNotEmpty() }
        return if (popularsProto != null) {
            moodPopularPlaylistsConverter.convert(moodId, realm, popularsProto, dataSet)
        } else {
            RealmQueries.findFirstById(realm, moodId.id, PopularPlaylists::class.java)
        }
    }

    private fun toSiteFieldId(moodId: MoodId): String {
        return SiteFieldId.from(moodId).id
    }
}
