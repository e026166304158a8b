/*
 * Implements TagApi on top of a Retrofit service covering tag lookup, related tags, topical tags
 * and playlists tied to tags. Each override hands its arguments directly to one Service method.
 * Every override converts errors through the inherited toErrorSingle, so callers see the same
 * error mapping as other remote clients. The list-based playlist query is flattened into one path
 * segment before the request is made.
 */
package fm.awa.data.tag.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.tag.api.TagApi
import fm.awa.data.proto.RelatedTagsProto
import fm.awa.data.proto.TagProto
import fm.awa.data.proto.TagRelatedPlaylistsProto
import fm.awa.data.proto.TopicalTagsProto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class TagApiClient(context: Context, private val service: Service) : BaseRemoteErrorHandler(context), TagApi {

    constructor(context: Context, retrofit: Retrofit) :
        this(context, retrofit.create(Service::class.java))

    interface Service {

        @GET("v4/tags/{id}")
        fun getTag(@Path("id") id: String): Single<TagProto>

        @GET("/v4/tags/{id}/tags")
        fun getRelatedTags(@Path("id") id: String, @Query("limit") limit: Int) :
            Single<RelatedTagsProto>

        // Offset and limit pass through unchanged as paging query parameters.
        @GET("/v4/topical_tags")
        fun getTopicalTags(
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
        ): Single<TopicalTagsProto>

        @GET("/v4/tags/{ids}/playlists")
        fun getTagRelatedPlaylists(
            @Path("ids") ids: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
        ): Single<TagRelatedPlaylistsProto>
    }

    override fun getTag(id: String): Single<TagProto> =
        service.getTag(id).onErrorResumeNext { it.toErrorSingle() }

    override fun getRelatedTags(tagId: String, limit: Int): Single<RelatedTagsProto> =
        service.getRelatedTags(tagId, limit)
            .onErrorResumeNext { it.toErrorSingle() }

    override fun getTopicalTags(offset: Int, limit: Int): Single<TopicalTagsProto> =
        service.getTopicalTags(offset, limit)
            .onErrorResumeNext { it.toErrorSingle() }

    override fun getRelatedPlaylists(tagIds: List<String>, offset: Int, limit: Int): Single<TagRelatedPlaylistsProto> {
        // Joins the ids with commas, so ["a", "b"] becomes "a,b" in the path. An empty list yields
        // an empty string.
        val path = tagIds.joinToString(",")
        return service.getTagRelatedPlaylists(path, offset, limit)
            .onErrorResumeNext { it.toErrorSingle() }
    }
}
