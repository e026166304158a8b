package app.notice

import app.notice2.ServerNotifications

import fm.awa.data.base.dto.Translation
import fm.awa.data.json.dto.Emergency
import fm.awa.data.json.dto.MaintenanceContent
import fm.awa.data.json.dto.PreStandardTermMessage
import fm.awa.data.json.dto.ServiceNotification
import fm.awa.data.json.dto.UpdateVersion
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDialogContent
import fm.awa.data.json.dto.trial_message.TrialMessage

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Passes each ServerNotifications call through unchanged, except that subscription is moved onto
 * Schedulers.io().
 */
class NoticeRemoteSource(private val jsonApi: ServerNotifications) : NoticeSource {

    override fun getServiceNotification(): Single<ServiceNotification> {
        return jsonApi.serviceNotification
            .subscribeOn(Schedulers.io())
    }

    /**
     * getEmergency is served by the API's emergency.
     */
    override fun getEmergency(): Single<Emergency> {
        return jsonApi.emergency
            .subscribeOn(Schedulers.io())
    }

    override fun getMaintenanceContent(): Single<MaintenanceContent> {
        return jsonApi.maintenanceContent
            .subscribeOn(Schedulers.io())
    }

    override fun getPreStandardTermMessage(): Single<Translation<PreStandardTermMessage>> {
        return jsonApi.preStandardTermMessage
            .subscribeOn(Schedulers.io())
    }

    override fun getSelectPlanDialogContent(): Single<SelectPlanDialogContent> {
        return jsonApi.selectPlanDialogContent
            .subscribeOn(Schedulers.io())
    }

    override fun getTrialMessage(): Single<Translation<TrialMessage>> {
        return jsonApi.trialMessage
            .subscribeOn(Schedulers.io())
    }

    override fun getUpdateVersion(): Single<UpdateVersion> {
        return jsonApi.updateVersion
            .subscribeOn(Schedulers.io())
    }
}
