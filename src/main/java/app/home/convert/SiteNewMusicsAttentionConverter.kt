package app.home.convert

import app.library.model2.GroupState
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteNewMusicsAttentionV4Proto
import app.realm.l0

interface SiteNewMusicsAttentionConverter {
    /**
     * Resolves references via dataSet and realm, but takes no position argument.
     */
    fun convertNewMusicsAttention(
        realm: l0,
        proto: SiteNewMusicsAttentionV4Proto,
        dataSet: DataSet
    ): GroupState
}
