/*
 * Declares remote playlist calls, each returning an RxJava Single of a protobuf response. It
 * covers users who favorited a playlist, related playlists, tag lookups, suggested tags, one
 * playlist's detail, and official playlists for a mood.
 */
package app.playlist.remote

import fm.awa.data.mood.dto.MoodId
import fm.awa.data.playlist.dto.SuggestedTagsRequest
import fm.awa.data.proto.AwaOfficialPlaylistsProto
import fm.awa.data.proto.PlaylistDetailV5Proto
import fm.awa.data.proto.PlaylistTagAllProto
import fm.awa.data.proto.RelatedPlaylistsProto
import fm.awa.data.proto.SuggestedTagsProto
import fm.awa.data.proto.UserProfileListV5Proto

import io.reactivex.rxjava3.core.Single

interface PlaylistApi {

    fun getFavoritedUserList(
        playlistId: String,
        page: Int,
        timestamp: Long,
        keyword: String,
        favoritedAt: Long,
        shouldReturnMetaData: Boolean
    ): Single<UserProfileListV5Proto>

    fun getRelatedPlaylists(
        playlistId: String,
        limit: Int
    ): Single<RelatedPlaylistsProto>

    fun getPlaylistTagAll(tag: String): Single<PlaylistTagAllProto>

    fun getSuggestedTags(
        request: SuggestedTagsRequest,
        limit: Int
    ): Single<SuggestedTagsProto>

    /**
     * Yields the same PlaylistDetailV5Proto type that PlaylistDetailStore.savePlaylistDetail
     * writes to Realm.
     */
    fun getPlaylist(playlistId: String, timestamp: Long): Single<PlaylistDetailV5Proto>

    /**
     * Pages by limit and offset; withoutDataSet leaves the data set out of the answer.
     */
    fun getOfficialPlaylists(
        moodId: MoodId,
        limit: Int,
        offset: Int,
        withoutDataSet: Boolean
    ): Single<AwaOfficialPlaylistsProto>

}
