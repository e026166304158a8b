/*
 * Declares seven one-shot fetches of server-provided notice content, each delivered as a Single of
 * its data object; the pre-standard-term and trial messages come wrapped in Translation, and the
 * rest arrive bare.
 */
package app.notice2

import fm.awa.data.base.dto.Translation
import fm.awa.data.json.dto.Emergency
import fm.awa.data.json.dto.MaintenanceContent
import fm.awa.data.json.dto.PreStandardTermMessage
import fm.awa.data.json.dto.ServiceNotification
import fm.awa.data.json.dto.UpdateVersion
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDialogContent
import fm.awa.data.json.dto.trial_message.TrialMessage

import io.reactivex.rxjava3.core.Single

interface ServerNotifications {
    fun getEmergency(): Single<Emergency>
    fun getServiceNotification2(): Single<ServiceNotification>
    fun getMaintenanceContent(): Single<MaintenanceContent>
    fun getPreStandardTermMessage(): Single<Translation<PreStandardTermMessage>>
    fun getSelectPlanDialogContent(): Single<SelectPlanDialogContent>
    fun getTrialMessage(): Single<Translation<TrialMessage>>
    fun getUpdateVersion(): Single<UpdateVersion>
}
