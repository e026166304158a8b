/*
 * Builds a CommentTargetRef keyed by the caller's id, copying the target type and id and resolving
 * each referenced playlist, artist, album or track from the DataSet.
 */
package app.comment.convert

import app.comment.model.CommentTargetRef
import fm.awa.data.comment.dto.targetId
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentTargetProto

class CommentTargetInfoConverterImpl : CommentTargetInfoConverter {

    override fun convert(id: String, proto: CommentTargetProto, dataSet: DataSet): CommentTargetRef {
        val ref = CommentTargetRef()
        ref.refId = id
        ref.targetType = proto.type
        ref.targetId = proto.targetId
        // Each lookup runs only when its id is present, and an absent id leaves that field null.
        ref.playlist = proto.playlistId?.let { dataSet.getPlaylist(it) }
        ref.artist = proto.artistId?.let { dataSet.getArtist(it) }
        ref.album = proto.albumId?.let { dataSet.getAlbum(it) }
        ref.track = proto.trackId?.let { dataSet.getTrack(it) }
        return ref
    }
}
