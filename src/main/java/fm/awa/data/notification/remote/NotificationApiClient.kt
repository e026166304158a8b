/*
 * Fetches one notification's detail as a protobuf message from the v6 notifications endpoint
 * through a Retrofit-generated Service. The secondary constructor builds that Service from a
 * Retrofit instance. Any failure of the request is replaced by the Single that the inherited
 * toErrorSingle produces.
 */
package fm.awa.data.notification.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.notification.api.NotificationDetailApi
import fm.awa.data.proto.NotificationDetailV6Proto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path

class NotificationApiClient(context: Context, private val service: Service) : BaseRemoteErrorHandler(context), NotificationDetailApi {


    interface Service {

        @GET("/v6/notifications/{id}")
        fun getNotificationDetail(@Path("id") id: String): Single<NotificationDetailV6Proto>
    }


    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))


    override fun getNotificationDetail(id: String) = service.getNotificationDetail(id = id)
        .onErrorResumeNext { it.toErrorSingle() }
}
