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

/**
 * Each call fetches once and emits through a Single. The pre-standard-term message and trial
 * message arrive wrapped in Translation; the rest come as plain DTOs.
 */
interface ServerNotifications {
    val emergency: Single<Emergency>
    val serviceNotification: Single<ServiceNotification>
    val maintenanceContent: Single<MaintenanceContent>
    val preStandardTermMessage: Single<Translation<PreStandardTermMessage>>
    val selectPlanDialogContent: Single<SelectPlanDialogContent>
    val trialMessage: Single<Translation<TrialMessage>>
    val updateVersion: Single<UpdateVersion>
}
