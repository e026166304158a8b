/*
 * Declares conversion of a new-musics attention proto, together with its data set and Realm, into
 * a GroupState.
 */
package app.home.convert

import app.library.model2.GroupState
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteNewMusicsAttentionV4Proto
import io.realm.Realm

interface SiteNewMusicsAttentionConverter {
    fun convertNewMusicsAttention(
        realm: Realm,
        proto: SiteNewMusicsAttentionV4Proto,
        dataSet: DataSet
    ): GroupState
}
