/*
 * Supplies Moshi with JSON adapters for the notice and plan-dialog data types, chosen by exact
 * type. Moshi calls create for each requested type. A match returns a new adapter built with the
 * same Moshi instance, so nested types resolve through the same factory chain. Null tells Moshi to
 * try its next factory or built-in adapter. Parameterized Translation types get their type
 * arguments passed along to one shared adapter class.
 */
package app.notice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import fm.awa.data.base.dto.Translation
import fm.awa.data.base.dto.TranslationJsonAdapter
import fm.awa.data.json.dto.Emergency
import fm.awa.data.json.dto.EmergencyJsonAdapter
import fm.awa.data.json.dto.MaintenanceContent
import fm.awa.data.json.dto.MaintenanceContentJsonAdapter
import fm.awa.data.json.dto.PreStandardTermMessage
import fm.awa.data.json.dto.PreStandardTermMessageJsonAdapter
import fm.awa.data.json.dto.ServiceNotification
import fm.awa.data.json.dto.ServiceNotificationJsonAdapter
import fm.awa.data.json.dto.UpdateVersion
import fm.awa.data.json.dto.UpdateVersionJsonAdapter
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDeluxeDialogInfo
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDeluxeDialogInfo_ForCampaignJsonAdapter
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDeluxeDialogInfo_ForSubscriptionModalJsonAdapter
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDialogContent
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDialogContentJsonAdapter
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDialogInfo
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDialogInfoJsonAdapter
import fm.awa.data.json.dto.select_plan_dialog.SimpleSubscriptionModalContent
import fm.awa.data.json.dto.select_plan_dialog.SimpleSubscriptionModalContentJsonAdapter
import fm.awa.data.json.dto.select_plan_dialog.SimpleSubscriptionModalInfo
import fm.awa.data.json.dto.select_plan_dialog.SimpleSubscriptionModalInfoJsonAdapter
import fm.awa.data.json.dto.select_plan_dialog.WelcomeDialogInfo
import fm.awa.data.json.dto.select_plan_dialog.WelcomeDialogInfoJsonAdapter
import fm.awa.data.json.dto.trial_message.TrialMessage
import fm.awa.data.json.dto.trial_message.TrialMessageJsonAdapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class NoticeJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return when (type) {
            // Generic types: only Translation<T> is handled
            is ParameterizedType -> {
                // Other generic types, such as a List of these types, return null here; Moshi's
                // standard factories then build them and ask this factory again for the element
                // type.
                when (type.rawType) {
                    // The raw type identifies Translation, and actualTypeArguments carries T; for
                    // example, Translation<TrialMessage> yields an array holding TrialMessage, so
                    // one adapter class serves every element type.
                    Translation::class.java -> TranslationJsonAdapter<Any>(moshi, type.actualTypeArguments)
                    else -> null
                }
            }
            // Plain classes are matched by equality with the Class object, so subclasses and all
            // other types fall through to null; annotations are ignored, so qualified requests for
            // these types also get these adapters.
            WelcomeDialogInfo::class.java -> WelcomeDialogInfoJsonAdapter(moshi)
            SimpleSubscriptionModalInfo::class.java -> SimpleSubscriptionModalInfoJsonAdapter(moshi)
            SimpleSubscriptionModalContent::class.java -> SimpleSubscriptionModalContentJsonAdapter(moshi)
            // Nested subtypes of SelectPlanDeluxeDialogInfo each have their own adapter; a request
            // for the parent type itself is not matched here and returns null.
            SelectPlanDeluxeDialogInfo.ForSubscriptionModal::class.java -> SelectPlanDeluxeDialogInfo_ForSubscriptionModalJsonAdapter(moshi)
            SelectPlanDeluxeDialogInfo.ForCampaign::class.java -> SelectPlanDeluxeDialogInfo_ForCampaignJsonAdapter(moshi)
            SelectPlanDialogContent::class.java -> SelectPlanDialogContentJsonAdapter(moshi)
            SelectPlanDialogInfo::class.java -> SelectPlanDialogInfoJsonAdapter(moshi)
            TrialMessage::class.java -> TrialMessageJsonAdapter(moshi)
            Emergency::class.java -> EmergencyJsonAdapter(moshi)
            MaintenanceContent::class.java -> MaintenanceContentJsonAdapter(moshi)
            PreStandardTermMessage::class.java -> PreStandardTermMessageJsonAdapter(moshi)
            ServiceNotification::class.java -> ServiceNotificationJsonAdapter(moshi)
            UpdateVersion::class.java -> UpdateVersionJsonAdapter(moshi)
            else -> null
        }
    }
}
