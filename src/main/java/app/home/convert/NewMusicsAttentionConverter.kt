/*
 * Declares how a new-musics attention payload is turned into a PlaylistDraft using a realm and
 * data set.
 */
package app.home.convert

import app.library.model2.PlaylistDraft
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteNewMusicsAttentionV4Proto
import io.realm.Realm

interface NewMusicsAttentionConverter {
    fun toNewMusicsAttention(
        realm: Realm,
        newMusicsAttention: SiteNewMusicsAttentionV4Proto,
        dataSet: DataSet
    ): PlaylistDraft
}
