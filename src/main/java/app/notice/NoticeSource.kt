/*
 * Declares asynchronous reads for seven server notice types, each a Single that emits one value or
 * an error. The pre-standard-term message and the trial message arrive wrapped in Translation, and
 * the others arrive as plain objects. The remote source implements each one with a single API
 * call.
 */
package app.notice

import fm.awa.data.base.dto.Translation
import fm.awa.data.json.dto.Emergency
import fm.awa.data.json.dto.MaintenanceContent
import fm.awa.data.json.dto.PreStandardTermMessage
import fm.awa.data.json.dto.ServiceNotification
import fm.awa.data.json.dto.UpdateVersion
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDialogContent
import fm.awa.data.json.dto.trial_message.TrialMessage

import io.reactivex.rxjava3.core.Single

interface NoticeSource {

    fun getServiceNotification(): Single<ServiceNotification>
    fun getEmergency(): Single<Emergency>
    fun getMaintenanceContent(): Single<MaintenanceContent>
    fun getPreStandardTermMessage(): Single<Translation<PreStandardTermMessage>>
    fun getSelectPlanDialogContent(): Single<SelectPlanDialogContent>
    fun getTrialMessage(): Single<Translation<TrialMessage>>
    fun getUpdateVersion(): Single<UpdateVersion>
}
