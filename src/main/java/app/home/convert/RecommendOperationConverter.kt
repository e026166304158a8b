/*
 * Declares how a recommend-operation payload is turned into an AlbumList using a realm and data
 * set.
 */
package app.home.convert

import app.library.model2.AlbumList
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRecommendOperationV4Proto
import io.realm.Realm

interface RecommendOperationConverter {
    fun toRecommendOperation(
        realm: Realm,
        recommendOperation: SiteRecommendOperationV4Proto,
        dataSet: DataSet
    ): AlbumList
}
