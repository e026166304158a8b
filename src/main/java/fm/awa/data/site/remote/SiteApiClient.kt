package fm.awa.data.site.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.site.api.SiteApi
import fm.awa.data.proto.SiteV5Proto
import fm.awa.data.site.dto.SiteContentId
import fm.awa.data.site.dto.SiteContentPlace
import fm.awa.data.site.dto.SiteFieldId
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

class SiteApiClient(
        context: Context,
        private val service: Service
) : SiteApi, BaseRemoteErrorHandler(context) {
    interface Service {
        @GET("/v5/site")
        fun getSite(
                @Query("ids") ids: String,
                @Query("fields") fields: String?,
                @Query("place") place: String?,
                @Query("modifiedSince") loadedAt: Long,
                @Query("noDataset") withoutDataSet: Boolean,
                @Query("limit") limit: Int?,
                @Query("offset") offset: Int?,
                @Header("X-Background") isBackground: Int
        ): Single<SiteV5Proto>
    }

    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    /**
     * Single.defer builds the request only on subscription, so each subscriber triggers its own
     * call. API errors are passed through onApiError.
     */
    override fun getSite4(
            ids: List<SiteContentId>,
            fields: List<SiteFieldId>?,
            place: SiteContentPlace?,
            loadedAt: Long,
            withoutDataSet: Boolean,
            isBackground: Boolean,
            limit: Int,
            offset: Int
    ): Single<SiteV5Proto> = Single.defer {
        // A limit or offset of 0 becomes null, and Retrofit leaves null query parameters out, so 0
        // means "not sent" rather than limit=0. Null fields or place are left out the same way.
        service.getSite(
                ids.joinToString(",") { it.id },
                fields?.joinToString(",") { it.id },
                place?.id,
                loadedAt,
                withoutDataSet,
                if (limit == 0) null else limit,
                if (offset == 0) null else offset,
                when (isBackground) {
                    // The header carries 1 or 0, not true/false.
                    true -> 1
                    else -> 0
                }).onErrorResumeNext { it.toErrorSingle() }
    }
}
