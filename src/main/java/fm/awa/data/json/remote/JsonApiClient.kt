/*
 * Fetches server-side JSON notices (emergency and service notifications, maintenance status,
 * update version, plan dialog content, trial message and pre-standard-term message) and returns
 * each as an RxJava Single. The nested Service interface declares the HTTP endpoints, and the
 * secondary constructor builds that interface from a Retrofit instance. Each public method calls
 * one endpoint and sends any error through the inherited toErrorSingle before it reaches
 * subscribers. Two of the endpoints get a clock-based query value, so that each request URL is
 * different.
 */
package fm.awa.data.json.remote

import android.content.Context
import app.Clock
import fm.awa.data.base.dto.Translation
import fm.awa.data.json.dto.Emergency
import fm.awa.data.json.dto.MaintenanceContent
import fm.awa.data.json.dto.PreStandardTermMessage
import fm.awa.data.json.dto.ServiceNotification
import fm.awa.data.json.dto.UpdateVersion
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDialogContent
import fm.awa.data.json.dto.trial_message.TrialMessage
import app.module.data.network.BaseRemoteErrorHandler
import app.notice2.ServerNotifications
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class JsonApiClient(context: Context, private val clock: Clock, private val service: Service) :
    BaseRemoteErrorHandler(context), ServerNotifications {

    /**
     * Paths resolve against the base URL of the Retrofit instance that creates this interface, and
     * only the first two endpoints take a query parameter.
     */
    interface Service {

        @GET("/emergency_2.json")
        fun getEmergencyNotification(@Query("_") noCache: String): Single<Emergency>

        @GET("/notification_service.json")
        fun getServiceNotification(@Query("_") noCache: String): Single<ServiceNotification>

        @GET("/status.json")
        fun getMaintenanceContent(): Single<MaintenanceContent>

        @GET("/android_prestd_term_msg.json")
        fun getPreStandardTermMessage(): Single<Translation<PreStandardTermMessage>>

        @GET("/update.json")
        fun getUpdateVersion(): Single<UpdateVersion>

        @GET("/plan/android_trial_message.json")
        fun getTrialMessage(): Single<Translation<TrialMessage>>

        @GET("/plan/android_select_plan_dialog.json")
        fun getSelectPlanDialogContent(): Single<SelectPlanDialogContent>
    }

    /**
     * Lets callers pass a Retrofit instance instead of a Service; Retrofit creates the Service
     * implementation, which is then handed to the primary constructor.
     */
    constructor(
        context: Context,
        clock: Clock,
        retrofit: Retrofit
    ) : this(context, clock, retrofit.create(Service::class.java))

    /**
     * The current clock millis become the "_" query value, so 12345 gives
     * /emergency_2.json?_=12345 and repeated calls use distinct URLs. A failure is replaced by
     * whatever Single toErrorSingle builds.
     */
    override fun getEmergency(): Single<Emergency> =
        service.getEmergencyNotification(clock.millis().toString())
            .onErrorResumeNext { it.toErrorSingle() }

    /**
     * Uses the same changing query value as getEmergency, so each call has its own URL.
     */
    override fun getServiceNotification2(): Single<ServiceNotification> =
        service.getServiceNotification(clock.millis().toString())
            .onErrorResumeNext { it.toErrorSingle() }

    /**
     * With no query value, two calls request the identical URL.
     */
    override fun getMaintenanceContent(): Single<MaintenanceContent> =
        service.getMaintenanceContent()
            .onErrorResumeNext { it.toErrorSingle() }

    override fun getPreStandardTermMessage(): Single<Translation<PreStandardTermMessage>> =
        service.getPreStandardTermMessage()
            .onErrorResumeNext { it.toErrorSingle() }

    override fun getSelectPlanDialogContent(): Single<SelectPlanDialogContent> =
        service.getSelectPlanDialogContent()
            .onErrorResumeNext { it.toErrorSingle() }

    override fun getTrialMessage(): Single<Translation<TrialMessage>> =
        service.getTrialMessage()
            .onErrorResumeNext { it.toErrorSingle() }

    override fun getUpdateVersion(): Single<UpdateVersion> =
        service.getUpdateVersion()
            .onErrorResumeNext { it.toErrorSingle() }
}
