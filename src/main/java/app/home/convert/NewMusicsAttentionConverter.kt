package app.home.convert

import app.library.model2.PlaylistDraft
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteNewMusicsAttentionV4Proto
import app.realm.l0

/**
 * Converts a new-musics attention proto into a PlaylistDraft using realm and dataSet.
 */
interface NewMusicsAttentionConverter {
    fun toNewMusicsAttention(
        realm: l0,
        newMusicsAttention: SiteNewMusicsAttentionV4Proto,
        dataSet: DataSet
    ): PlaylistDraft
}
