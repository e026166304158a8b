/*
 * Declares conversion of an editor recommendation proto, with its data set and Realm, into a
 * positioned PlaylistState.
 */
package app.home.convert

import app.library.model2.PlaylistState
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRecommendEditorV4Proto
import io.realm.Realm

interface SiteRecommendEditorConverter {
    fun convertRecommendEditor(
        realm: Realm,
        proto: SiteRecommendEditorV4Proto,
        dataSet: DataSet,
        position: Long
    ): PlaylistState
}
