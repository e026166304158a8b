/*
 * Contract for the new-musics-attention cache: a nullable proto may be saved, and id and get read
 * the stored PlaylistDraft rows back.
 */
package app.music.charts.sections

import app.library.model2.PlaylistDraft
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteNewMusicsAttentionV4Proto
import io.realm.RealmResults

interface NewMusicAttentionSource {

    val id: Long?

    fun saveNewMusicsAttention(
        newMusicsAttentionProto: SiteNewMusicsAttentionV4Proto?,
        dataSet: DataSetProto?
    )

    fun get(): RealmResults<PlaylistDraft>
}
