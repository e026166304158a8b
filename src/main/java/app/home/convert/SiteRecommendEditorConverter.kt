package app.home.convert

import app.library.model2.PlaylistState
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRecommendEditorV4Proto
import app.realm.l0

interface SiteRecommendEditorConverter {
    /**
     * Builds a playlist section stored at the given position.
     */
    fun convertRecommendEditor(
        realm: l0,
        proto: SiteRecommendEditorV4Proto,
        dataSet: DataSet,
        position: Long
    ): PlaylistState
}
