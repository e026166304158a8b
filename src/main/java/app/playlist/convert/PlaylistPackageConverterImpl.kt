/*
 * Converts playlist package protos into PlaylistPackage entities. Missing scalar fields become
 * empty strings, zero or false. The owner and the contained playlists are resolved from the
 * DataSet first and then from Realm, through the private String extensions. convertPackages runs
 * each list element through convertPackage.
 */
package app.playlist.convert

import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.PlaylistPackageProto
import app.booleanOrFalse
import app.data.realm.RealmQueries
import app.listOrEmpty
import app.longOrZero
import app.playlist.model.Playlist
import app.playlist.model.PlaylistPackage
import app.stringOrEmpty
import f.a.e.i3.user.model.UserRecord
import io.realm.Realm

class PlaylistPackageConverterImpl : PlaylistPackageConverter {
    override fun convertPackage(
        proto: PlaylistPackageProto,
        realm: Realm,
        dataSet: DataSet
    ) = PlaylistPackage().apply {
        id = proto.id
        name = proto.name.stringOrEmpty()
        description = proto.description.stringOrEmpty()
        // Null when the proto has no userId or when the user is in neither source.
        user = proto.userId?.findUser(realm, dataSet)
        // Playlists missing from both sources are dropped; proto order is kept, and items are
        // appended to the package's existing list.
        playlists.addAll(proto.playlists.listOrEmpty().mapNotNull { playlist ->
            playlist.id.findPlaylist(realm, dataSet)
        })
        genre = proto.genre.stringOrEmpty()
        mood = proto.mood.stringOrEmpty()
        isPublic = proto.isPublic.booleanOrFalse()
        isDeleted = proto.isDeleted.booleanOrFalse()
        createdAt = proto.createdAt.longOrZero()
        updatedAt = proto.updatedAt.longOrZero()
        startAt = proto.startAt.longOrZero()
        endAt = proto.endAt.longOrZero()
        deepLink = proto.deepLink.stringOrEmpty()
    }

    /**
     * A null list gives an empty list; null elements are skipped, so the result can be shorter
     * than the input.
     */
    override fun convertPackages(
        protos: List<PlaylistPackageProto>?,
        realm: Realm,
        dataSet: DataSet
    ) = protos?.asSequence()?.filterNotNull()?.map { proto ->
        convertPackage(proto, realm, dataSet)
    }?.toList().orEmpty()

    /**
     * The DataSet is checked before Realm, so freshly loaded data shadows stored rows with the
     * same id.
     */
    private fun String.findUser(
        realm: Realm,
        dataSet: DataSet
    ) = dataSet.getUser(this) ?: RealmQueries.findFirstById(realm, this, UserRecord::class.java)

    private fun String.findPlaylist(
        realm: Realm,
        dataSet: DataSet
    ) = dataSet.getPlaylist(this) ?: RealmQueries.findFirstById(realm, this, Playlist::class.java)
}
