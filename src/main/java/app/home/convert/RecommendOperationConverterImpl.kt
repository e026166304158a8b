/*
 * Builds an AlbumList from a recommend-operation payload. Each package is converted through
 * PlaylistPackageConverter, and the survivors are stored with the payload's id and timestamps.
 */
package app.home.convert

import app.library.model2.AlbumList
import app.listOrEmpty
import app.longOrZero
import app.playlist.convert.PlaylistPackageConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRecommendOperationV4Proto
import io.realm.Realm

class RecommendOperationConverterImpl(
    private val playlistPackageConverter: PlaylistPackageConverter
) : RecommendOperationConverter {
    override fun toRecommendOperation(
        realm: Realm,
        recommendOperation: SiteRecommendOperationV4Proto,
        dataSet: DataSet
    ): AlbumList {
        // Packages the converter maps to null are dropped; of the rest only those with
        // isDeleted false are kept.
        val banner = recommendOperation
            .packages
            .listOrEmpty()
            .mapNotNull { source ->
                playlistPackageConverter.convertPackage(source, realm, dataSet)
            }
            .filterNot { alien -> alien.isDeleted }
        // key takes the payload id, id its updatedAt and timestamp its cachedAt, with both
        // timestamps passed through longOrZero.
        return AlbumList().apply {
            key = recommendOperation.id
            id = recommendOperation.updatedAt.longOrZero()
            timestamp = recommendOperation.cachedAt.longOrZero()
            items.addAll(banner)
        }
    }
}
