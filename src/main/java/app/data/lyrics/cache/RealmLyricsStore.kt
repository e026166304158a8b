/*
 * Stores TimedLyrics in Realm through the BaseRealmRepository transaction and query helpers,
 * converting each LyricsProto with LyricsConverter before insertOrUpdate.
 */
package app.data.lyrics.cache

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import f.a.e.lyricsreport.converter.LyricsConverter
import f.a.e.m1.lyricsmodel.TimedLyrics
import fm.awa.data.lyric.dto.LyricsId
import fm.awa.data.proto.LyricsProto

class RealmLyricsStore(
    realmUtil: RealmUtil,
    val lyricsConverter: LyricsConverter,
) : BaseRealmRepository(realmUtil), LyricsStore {

    override fun saveLyrics(lyricsId: LyricsId, proto: LyricsProto) {
        runTransaction { realm ->
            realm.insertOrUpdate(
                lyricsConverter.convertLyrics(lyricsId.id, proto),
            )
        }
    }

    override fun deleteLyrics(lyricsId: LyricsId) {
        // Deletion removes the lines of the first match, then overwrites the record by primary key
        // with an empty TimedLyrics, so an entry with this id remains but hasContent reports
        // false.
        runTransaction { realm ->
            RealmQueries.findAllByField(realm, "lyricsId", lyricsId.id, TimedLyrics::class.java).firstOrNull()
                ?.lines?.deleteAllFromRealm()
            realm.insertOrUpdate(TimedLyrics().apply {
                this.lyricsId = lyricsId.id
            })
        }
    }

    override fun observeLyrics(lyricsId: LyricsId) = queryList { realm ->
        RealmQueries.findAllByField(realm, "lyricsId", lyricsId.id, TimedLyrics::class.java)
    }
}
