/*
 * Stores the new-musics-attention section in Realm as PlaylistDraft rows keyed by
 * SiteContentId.NEW_MUSICS_ATTENTION. Inside one transaction a save converts and inserts the data
 * set. It then writes either the converted section or, when no proto is given, a marker row
 * carrying only the key. Captions flagged deleted in the proto have their MediaItem rows removed
 * before the new section is written.
 */
package app.music.charts.sections

import app.Clock
import app.booleanOrFalse
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.data.dataset.convert.DataSetConverter
import app.home.convert.NewMusicsAttentionConverter
import app.library.model2.MediaItem
import app.library.model2.PlaylistDraft
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteNewMusicsAttentionV4Proto
import fm.awa.data.site.dto.SiteContentId
import io.realm.RealmResults
import io.realm.Realm

class NewMusicAttentionRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val newMusicAttentionsConverter: NewMusicsAttentionConverter
) : BaseRealmRepository(realmUtil), NewMusicAttentionSource {

    /**
     * Id of the first PlaylistDraft with the attention key, or null when none is stored.
     */
    override val id: Long?
        get() = queryValue { realm ->
            RealmQueries.findFirstByField(realm, "key", SiteContentId.NEW_MUSICS_ATTENTION.id, PlaylistDraft::class.java)?.id
        }

    override fun saveNewMusicsAttention(
        newMusicAttentions: SiteNewMusicsAttentionV4Proto?,
        dataSet: DataSetProto?
    ) {
        runTransaction { realm ->
            val storedAt = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSet, storedAt)
            insertDataSet(realm, dataSet)
            newMusicAttentions?.let {
                saveAttentionWithCaptions(realm, it, dataSet)
            } ?: saveAttentionMarker(realm)
        }
    }

    override fun get(): RealmResults<PlaylistDraft> {
        return queryList { realm -> RealmQueries.findAllByField(realm, "key", SiteContentId.NEW_MUSICS_ATTENTION.id, PlaylistDraft::class.java) }
    }

    /**
     * Writes a PlaylistDraft with nothing set but the key, so get still finds a row when no
     * section was passed.
     */
    private fun saveAttentionMarker(realm: Realm) {
        PlaylistDraft().also {
            it.key = SiteContentId.NEW_MUSICS_ATTENTION.id
        }.also {
            realm.insertOrUpdate(it)
        }
    }

    private fun saveAttentionWithCaptions(
        realm: Realm,
        newMusicAttentions: SiteNewMusicsAttentionV4Proto,
        dataSet: DataSet
    ) {
        // Collects ids of captions whose isDeleted passes booleanOrFalse; takeIf turns an empty
        // result into null so no deletion query runs.
        val deleteMediaItemIds: List<String?>? = newMusicAttentions.captions
            ?.filter { it.isDeleted.booleanOrFalse() }
            ?.map { it.id }
            ?.takeIf { it.isNotEmpty() }

        if (deleteMediaItemIds != null) {
            // ContentCaptionConverterImpl keeps the caption's own id in subtitle.
            realm.where(MediaItem::class.java).`in`("subtitle", deleteMediaItemIds.toTypedArray()).findAll().deleteAllFromRealm()
        }

        // The converted section is written after the deletions, inside the same transaction.
        newMusicAttentionsConverter.toNewMusicsAttention(
            realm = realm,
            newMusicsAttention = newMusicAttentions,
            dataSet = dataSet
        ).also {
            realm.insertOrUpdate(it)
        }
    }
}
