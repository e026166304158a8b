/*
 * Sends subscription and purchase requests through a Retrofit-generated Service and exposes them
 * through SubscriptionApi. Methods that need a request body build the proto lazily inside
 * Single.fromCallable and then flatMap into the matching Service call. Each public method pipes
 * failures through toErrorSingle from BaseRemoteErrorHandler, so callers get errors already mapped
 * by that handler. Receipt strings are Base64-encoded by encodeReceipt2 before they are placed in
 * a request body.
 */
package fm.awa.data.purchase.remote

import android.content.Context
import android.util.Base64
import app.module.data.network.BaseRemoteErrorHandler
import app.purchase.api.SubscriptionApi
import fm.awa.data.proto.InAppBillingSubscriptionProto
import fm.awa.data.proto.SubscriptionNotificationsProto
import fm.awa.data.proto.SubscriptionPlayReportProto
import fm.awa.data.proto.SubscriptionStatusProto
import fm.awa.data.proto.UserAuthDataProto
import io.reactivex.rxjava3.core.Single
import java.nio.charset.Charset
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

internal class PurchaseApiClient
    constructor(
        context: Context,
        private val service: Service,
    ) : BaseRemoteErrorHandler(context), SubscriptionApi {
        // Paths begin with a slash, so Retrofit resolves them against the host root instead of
        // appending them to any path in the base URL.
        interface Service {
            @POST("/v4/purchase/trial/lite")
            fun postTrialLite(): Single<SubscriptionStatusProto>

            @PUT("/v4/purchase/free/playback")
            fun putFreePlayback(@Body body: SubscriptionPlayReportProto): Single<SubscriptionStatusProto>

            @GET("/v4/purchase/status")
            fun getPurchaseStatus(): Single<SubscriptionStatusProto>

            @POST("/v4/purchase/android/cancel")
            fun postPurchaseCancel(@Body body: InAppBillingSubscriptionProto): Single<SubscriptionStatusProto>

            @GET("/v4/purchase/notifications")
            fun getSubscriptionNotification(): Single<SubscriptionNotificationsProto>

            @PUT("/v4/purchase/web/reactivate")
            fun putReactivationForWeb(): Single<SubscriptionStatusProto>

            @POST("/v4/purchase/android/recover")
            fun postRestoreSubscription(@Body body: InAppBillingSubscriptionProto): Single<UserAuthDataProto>

            @POST("/v4/purchase/android")
            fun postSubscriptionReceipt(@Body body: InAppBillingSubscriptionProto): Single<SubscriptionStatusProto>
        }

        // Lets Retrofit generate the Service implementation, so callers only need a configured
        // Retrofit instance.
        constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

        override fun fetchSubscriptionStatus(playTime: Int): Single<SubscriptionStatusProto> {
            // Building the proto inside fromCallable defers the work until subscription, and any
            // builder exception becomes an error signal that onErrorResumeNext also maps.
            return Single.fromCallable {
                return@fromCallable SubscriptionPlayReportProto.Builder()
                    .playTime(playTime)
                    .build()
            }.flatMap<SubscriptionStatusProto> {
                // The play time is sent unchanged in the PUT body, for example a playTime of 120
                // goes out as 120, and the response is the resulting subscription status.
                return@flatMap service.putFreePlayback(it)
            }.onErrorResumeNext { it.toErrorSingle() }
        }

        // Uses the same body construction as fetchAuthData but posts to the receipt endpoint and
        // returns subscription status instead of auth data.
        override fun postSubscriptionReceipt(subscriptionId: String, token: String, orderId: String, signature: String, receipt: String): Single<SubscriptionStatusProto> {
            return Single.fromCallable {
                // Only the receipt is transformed; subscriptionId, token, orderId and signature
                // are sent exactly as passed in.
                return@fromCallable InAppBillingSubscriptionProto.Builder()
                    .subscriptionId(subscriptionId)
                    .token(token)
                    .orderId(orderId)
                    .signature(signature)
                    .receipt(encodeReceipt2(receipts = receipt))
                    .build()
            }.flatMap<SubscriptionStatusProto> {
                return@flatMap service.postSubscriptionReceipt(it)
            }.onErrorResumeNext { it.toErrorSingle() }
        }

        // There is no request body, so the Service is called directly, but errors are still mapped
        // through toErrorSingle.
        override fun getPurchaseStatus(): Single<SubscriptionStatusProto> {
            return service.getPurchaseStatus().onErrorResumeNext { it.toErrorSingle() }
        }

        override fun getSubscriptionNotification(): Single<SubscriptionNotificationsProto> {
            return service.getSubscriptionNotification().onErrorResumeNext { it.toErrorSingle() }
        }

        // Sends the same billing proto as postSubscriptionReceipt to the recover endpoint, and it
        // yields user auth data rather than a status.
        override fun fetchAuthData(subscriptionId: String, token: String, orderId: String, signature: String, receipt: String): Single<UserAuthDataProto> {
            return Single.fromCallable {
                return@fromCallable InAppBillingSubscriptionProto.Builder()
                    .subscriptionId(subscriptionId)
                    .token(token)
                    .orderId(orderId)
                    .signature(signature)
                    .receipt(encodeReceipt2(receipts = receipt))
                    .build()
            }.flatMap<UserAuthDataProto> {
                return@flatMap service.postRestoreSubscription(it)
            }.onErrorResumeNext { it.toErrorSingle() }
        }

        override fun putReactivationForWeb(): Single<SubscriptionStatusProto> {
            return service.putReactivationForWeb().onErrorResumeNext { it.toErrorSingle() }
        }

        // A null receipt is sent as an empty string.
        fun encodeReceipt2(receipts: String?): String {
            // Non-null input is encoded with the platform default charset, and with
            // Base64.DEFAULT, so "abc" becomes "YWJj" followed by a trailing newline, because
            // DEFAULT keeps line breaks.
            return if (receipts == null) {
                ""
            } else {
                Base64.encodeToString(receipts.toByteArray(Charset.defaultCharset()), Base64.DEFAULT)
            }
        }
    }
