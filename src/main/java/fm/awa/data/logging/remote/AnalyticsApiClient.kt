/*
 * Reports that a push notification was received by firing a GET at the analytics endpoint, with
 * every event field sent as a query parameter. sendNotificationReceiveLog merges three sources
 * into one request: the caller's ids and optional subscription and ad data, the event parameters
 * and encoded notification content, and app and device facts from the Context, Build and the
 * injected build version. The Retrofit Service interface defines the request, and the secondary
 * constructor lets callers pass a Retrofit instance instead of a ready Service.
 */
package fm.awa.data.logging.remote

import android.content.Context
import android.os.Build
import app.analytics.screen.EventType
import app.Clock
import app.core.data.R
import app.analytics.logging.bundle.LogActionValuesEncoder
import app.analytics.logging.param.AnalyticsEventParameter
import app.analytics.tracking.NotificationReceiveLogger
import app.module.data.network.BaseRemoteErrorHandler
import fm.awa.common.util.isJapanese
import fm.awa.data.build_version.dto.BuildVersion
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.NotificationReceiveLogContent
import fm.awa.data.logging.dto.SubscriptionAnalyticsParam
import io.reactivex.rxjava3.core.Completable
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class AnalyticsApiClient(
    context: Context,
    private val service: Service,
    private val logActionValuesConverter: LogActionValuesEncoder,
    private val clock: Clock,
    private val buildVersion: BuildVersion
) : BaseRemoteErrorHandler(context),
    NotificationReceiveLogger {

    /**
     * Builds the Service proxy from the given Retrofit instance, so requests go to that instance's
     * base URL.
     */
    constructor(
        context: Context,
        retrofit: Retrofit,
        logActionValuesConverter: LogActionValuesEncoder,
        clock: Clock,
        buildVersion: BuildVersion
    ) : this(context, retrofit.create(Service::class.java), logActionValuesConverter, clock, buildVersion)

    /**
     * Read once at construction and reused for every event as app_id and app_name.
     */
    private val packageName = context.packageName
    private val appName = context.getString(R.string.app_name)

    @Suppress("LongParameterList")
    override fun sendNotificationReceiveLog(
        logId: LogId,
        content: NotificationReceiveLogContent,
        params: AnalyticsEventParameter,
        userId: String,
        param: SubscriptionAnalyticsParam?,
        adId: String?
    ): Completable {
        // The timestamp is taken when this method is called, not when the returned Completable is
        // subscribed. When param or adId is null, the matching values are null and Retrofit leaves
        // those query parameters out of the URL, so an event without a subscription carries no
        // plan_status, plan_type, plan_id or billing_cycle. language is "ja" only when
        // isJapanese() returns true and "en" in every other case, and format_version is fixed at
        // 1.
        return service.getActionGif(
            userId = userId,
            planStatus = param?.status,
            planType = param?.type,
            planId = param?.planId,
            billingCycle = param?.billingCycle,
            adId = adId,
            eventId = EventType.NOTIFICATION_RECEIVE.value,
            timestamp = clock.millis(),
            appStatus = params.toAnalyticsString(),
            deviceId = params.deviceId,
            contentValues = logActionValuesConverter.encodeNotificationReceive(content),
            appId = packageName,
            appName = appName,
            appVersionCode = buildVersion.versionCode,
            deviceName = Build.MODEL,
            language = if (isJapanese()) "ja" else "en",
            osVersion = Build.VERSION.RELEASE,
            platform = "Android",
            formatVersion = 1,
            logId = logId.value
        )
    }

    companion object

    interface Service {

        /**
         * The leading slash makes Retrofit resolve this path from the host of the base URL and
         * drop any path the base URL has. No response body is read, since Completable only reports
         * success or failure.
         */
        @GET("/v1/action.gif")
        fun getActionGif(
            @Query("user_id") userId: String,
            @Query("plan_status") planStatus: Int?,
            @Query("plan_type") planType: Int?,
            @Query("plan_id") planId: String?,
            @Query("billing_cycle") billingCycle: String?,
            @Query("ad_id") adId: String?,
            @Query("event_id") eventId: String,
            @Query("timestamp") timestamp: Long,
            @Query("app_status") appStatus: String,
            @Query("device_id") deviceId: String,
            @Query("content_values") contentValues: String,
            @Query("app_id") appId: String,
            @Query("app_name") appName: String,
            @Query("app_version_code") appVersionCode: Int,
            @Query("device_name") deviceName: String,
            @Query("language") language: String,
            @Query("os_version") osVersion: String,
            @Query("platform") platform: String,
            @Query("format_version") formatVersion: Int,
            @Query("log_id") logId: String
        ): Completable
    }
}
