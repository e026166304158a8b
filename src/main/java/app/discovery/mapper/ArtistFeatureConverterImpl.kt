package app.discovery.mapper

import app.discovery.model.ArtistTopTracksEntity
import app.intOrZero
import app.longOrZero
import app.listOrEmpty
import app.playlist.convert.PlaylistPackageConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ArtistFeatureProto
import io.realm.Realm

class ArtistFeatureConverterImpl(
    private val playlistPackageConverter: PlaylistPackageConverter
) : ArtistFeatureConverter {
    override fun convert(
        realm: Realm,
        proto: ArtistFeatureProto,
        dataSet: DataSet,
        rank: Int
    ): ArtistTopTracksEntity {
        // Packages the converter returns null for are dropped, so tracks can hold fewer entries
        // than the proto lists; a missing list falls back through listOrEmpty.
        val playlistPackages = proto.pakcages.listOrEmpty().mapNotNull { pkg ->
            playlistPackageConverter.convertPackage(pkg, realm, dataSet)
        }
        return ArtistTopTracksEntity().apply {
            setId(proto.id)
            getTracks().addAll(playlistPackages)
            setDurationMs(proto.updatedAt.longOrZero())
            this.setRank(rank.intOrZero())
        }
    }
}
