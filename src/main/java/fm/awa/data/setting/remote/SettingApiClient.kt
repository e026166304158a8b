/*
 * Reads and writes the user's notification settings as a NotificationSettingV5Proto, using GET and
 * PUT on the same path to implement SettingNotificationStore. Each call is forwarded to the
 * Retrofit Service, and its errors are routed through the handler inherited from
 * BaseRemoteErrorHandler. The read uses toErrorSingle and the write uses toErrorCompletable,
 * matching each return type.
 */
package fm.awa.data.setting.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.settings.notification.SettingNotificationStore
import fm.awa.data.proto.NotificationSettingV5Proto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

class SettingApiClient(
    context: Context,
    private val mService: Service
) : BaseRemoteErrorHandler(context), SettingNotificationStore {

    constructor(context: Context, retrofit: Retrofit) : this(
        context,
        retrofit.create(Service::class.java)
    )

    // Retrofit endpoints of the notification settings API
    interface Service {
        @GET("/v5/settings/notification")
        fun getSettingNotification(): Single<NotificationSettingV5Proto>

        // Returns a Completable, so a successful PUT yields no body, only completion or an error.
        @PUT("/v5/settings/notification")
        fun putSettingNotification(@Body proto: NotificationSettingV5Proto): Completable
    }

    override fun getSettingNotification(): Single<NotificationSettingV5Proto> =
        mService.getSettingNotification()
            .onErrorResumeNext { it.toErrorSingle() }

    override fun putSettingNotification(proto: NotificationSettingV5Proto): Completable =
        mService.putSettingNotification(proto)
            .onErrorResumeNext { it.toErrorCompletable() }
}
