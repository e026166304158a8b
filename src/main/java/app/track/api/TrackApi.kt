/*
 * Declares calls that fetch track-related data: detail lists for several ids, playlists containing
 * a track, users who favorited it, support key info, LSE data and lyrics. Every call returns an
 * RxJava Single, so each subscription gets one result or one error. Only getLseData accepts a
 * nullable fetchId.
 */
package app.track.api

import fm.awa.data.lyric.dto.LSEData
import fm.awa.data.proto.LyricsProto
import fm.awa.data.proto.TrackDetailListProto
import fm.awa.data.proto.TrackPlaylistsProto
import fm.awa.data.proto.UserProfileListV5Proto
import fm.awa.data.track.dto.SupportKeyInfo
import io.reactivex.rxjava3.core.Single

interface TrackApi {
    fun getTrackDetailList(trackIds: List<String>, length: Long): Single<TrackDetailListProto>

    fun getTrackAppearedPlaylists(trackId: String, page: Int, limit: Int): Single<TrackPlaylistsProto>

    fun getFavoritedUserList(trackId: String, fetchType: Int, fetchId: Long, sectionId: String): Single<UserProfileListV5Proto>

    fun getSupportKeyInfoList(trackIds: List<String>, fetchId: Long, fetchType: Int, count: Int): Single<List<SupportKeyInfo>>

    fun getSupportKeyInfo(trackId: String, fetchId: Long, fetchType: Int): Single<SupportKeyInfo>

    fun getLseData(trackId: String, fetchId: String?): Single<LSEData>

    fun getLyrics3(trackId: String): Single<LyricsProto>

    companion object
}
