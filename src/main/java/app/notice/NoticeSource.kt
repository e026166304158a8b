package app.notice

import fm.awa.data.base.dto.Translation
import fm.awa.data.json.dto.Emergency
import fm.awa.data.json.dto.MaintenanceContent
import fm.awa.data.json.dto.PreStandardTermMessage
import fm.awa.data.json.dto.ServiceNotification
import fm.awa.data.json.dto.UpdateVersion
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDialogContent
import fm.awa.data.json.dto.trial_message.TrialMessage

import g.a.u.b.y

/**
 * One accessor per notice type. PreStandardTermMessage and TrialMessage come wrapped in
 * Translation; the others arrive bare.
 */
interface NoticeSource {

    fun getServiceNotification(): y<ServiceNotification>
    fun getEmergency(): y<Emergency>
    fun getMaintenanceContent(): y<MaintenanceContent>
    fun getPreStandardTermMessage(): y<Translation<PreStandardTermMessage>>
    fun getSelectPlanDialogContent(): y<SelectPlanDialogContent>
    fun getTrialMessage(): y<Translation<TrialMessage>>
    fun getUpdateVersion(): y<UpdateVersion>
}
