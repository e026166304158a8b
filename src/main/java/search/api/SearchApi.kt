/*
 * Declares the remote calls behind search: paged search with an optional cursor and region,
 * trending searches by media type, lyrics fetch and keyword search, and picture search with a
 * requested width. Each call returns a single RxJava result holding a protobuf or lyric data
 * object.
 */
package search.api

import fm.awa.data.lyric.dto.LSEData
import fm.awa.data.proto.LyricsProto
import fm.awa.data.proto.SearchPictureRequestProto
import fm.awa.data.proto.SearchPictureResultProto
import fm.awa.data.proto.SearchResultV4Proto
import fm.awa.data.proto.TrendSearchProto
import io.reactivex.rxjava3.core.Single

interface SearchApi {
    fun getSearch(query: String, filter: Int, lang: String, limit: Int, region: String?, cursor: String?, withPayload: Boolean): Single<SearchResultV4Proto>
    fun getTrendSearch(limit: Int, mediaType: Int): Single<TrendSearchProto>
    fun fetchLyrics(trackId: String, lyricId: String?, searchKey: String?, duration: Long): Single<LyricsProto>
    fun searchLyrics2(keyword: String, artist: String?, title: String?, pageNo: Long, pageSize: String?): Single<LSEData>
    fun searchPicture(request: SearchPictureRequestProto, requestWidth: Int): Single<SearchPictureResultProto>
}
