/*
 * Sends problem reports about playlists, comments or users to the server through Retrofit.
 * reportProblem builds the endpoint path from the target's kind and id, posts the proto as the
 * request body, and turns any failure into the Completable that the inherited
 * BaseRemoteErrorHandler gives from toErrorCompletable.
 */
package fm.awa.data.report.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import f.a.e.report.api.ReportApi
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.proto.ProblemReportProto
import fm.awa.data.report.dto.ProblemReportTarget
import io.reactivex.rxjava3.core.Completable
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class ReportApiClient(
    context: Context,
    private val service: Service,
) : BaseRemoteErrorHandler(context), ReportApi {

    interface Service {
        @POST("/v5/reports/{target}/{id}")
        fun postReport(
            @Path("target") target: String,
            @Path("id") id: String,
            @Body proto: ProblemReportProto
        ): Completable
    }

    /**
     * Lets callers pass a Retrofit instance, which generates the Service implementation.
     */
    constructor(
        context: Context,
        retrofit: Retrofit,
    ): this(context, retrofit.create(Service::class.java))

    /**
     * A ForPlaylist target with id "p1" posts to /v5/reports/playlists/p1, and any error is
     * replaced by the result of toErrorCompletable.
     */
    override fun reportProblem(target: ProblemReportTarget, proto: ProblemReportProto): Completable {
        return service.postReport(target.toEndPointTarget(), target.id, proto)
            .onErrorResumeNext { it.toErrorCompletable() }
    }

    // Path segment of the report endpoint for each kind of target
    fun ProblemReportTarget.toEndPointTarget(): String =
        when (this) {
            is ProblemReportTarget.ForPlaylist -> "playlists"
            is ProblemReportTarget.ForComment -> "comments"
            is ProblemReportTarget.ForUser -> "users"
        }.confirmEnumerated()
}
