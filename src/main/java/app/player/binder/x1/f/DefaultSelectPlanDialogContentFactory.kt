/*
 * Builds a built-in SelectPlanDialogContent entirely from local string resources and the bundled
 * app logo, for use when no remote content is available. The create method assembles two shared
 * sections, the subscription modal, the campaign modal and the simple modal texts, and wraps them
 * with the welcome content from the injected WelcomeDialogInfoFactory.
 */
package app.player.binder.x1.f

import android.content.Context
import fm.awa.common.R
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDeluxeDialogInfo
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDialogContent
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDialogInfo
import fm.awa.data.json.dto.select_plan_dialog.SimpleSubscriptionModalContent
import fm.awa.data.json.dto.select_plan_dialog.SimpleSubscriptionModalInfo

class DefaultSelectPlanDialogContentFactory(
    private val context: Context,
    private val defaultWelcomeDialogContentFactory: WelcomeDialogInfoFactory
) {

    /**
     * Each call reads the strings again from the Context, so the result follows the current locale
     * and configuration. Fields with no local text are filled with empty strings.
     */
    fun create(): SelectPlanDialogContent {

        // The logo URI points at a drawable in this APK, so it resolves without any network
        // access.
        val appLogoResourceUri = getResourceUri(context)

        val headers = SelectPlanDeluxeDialogInfo.Section(
            "",
            context.getString(R.string.subscription_modal_default_section_header_title),
            context.getString(R.string.subscription_modal_default_section_title),
            context.getString(R.string.subscription_modal_default_section_caption),
            "",
            ""
        )

        val news = SelectPlanDeluxeDialogInfo.Section(
            "",
            context.getString(R.string.subscription_modal_default_cancel_header_title),
            context.getString(R.string.subscription_modal_default_cancel_title),
            context.getString(R.string.subscription_modal_default_cancel_caption),
            "",
            ""
        )

        // Both the subscription modal and the campaign modal use this same list, so the two show
        // the same section texts.
        val sections = listOf(headers, news)

        val planButtonTitle = context.getString(R.string.subscription_modal_default_standard_monthly_label)
        val yearlyPlanButtonTitle = context.getString(R.string.subscription_modal_default_standard_yearly_label)
        val yearlyPlanLabel = context.getString(R.string.subscription_modal_default_standard_yearly_badge)
        val simpleModalTitle = context.getString(R.string.simple_subscription_modal_title_default)
        val simpleModalFreeTrialButtonTitle = context.getString(R.string.simple_subscription_modal_subscribe_button_free_trial_default)
        val simpleModalStandardButtonTitle = context.getString(R.string.simple_subscription_modal_subscribe_button_standard_default)

        // The welcome part is delegated, so its text comes from WelcomeDialogInfoFactory and not
        // from this class.
        val welcome = defaultWelcomeDialogContentFactory.create()

        // The logo URI fills both of the first two positions, so both image slots show the same
        // bundled logo.
        val subscriptionModal = SelectPlanDeluxeDialogInfo.ForSubscriptionModal(
            appLogoResourceUri,
            appLogoResourceUri,
            sections,
            planButtonTitle,
            "",
            "",
            yearlyPlanButtonTitle,
            "",
            yearlyPlanLabel,
            ""
        )

        val yearlyCampaignModalForStandard = SelectPlanDeluxeDialogInfo.ForCampaign(
            appLogoResourceUri,
            "",
            "",
            sections,
            planButtonTitle,
            "",
            "",
            yearlyPlanButtonTitle,
            "",
            yearlyPlanLabel,
            ""
        )

        val simpleFreeTrialContent = SimpleSubscriptionModalContent(simpleModalTitle, simpleModalFreeTrialButtonTitle, "")
        val simpleStandardContent = SimpleSubscriptionModalContent(simpleModalTitle, simpleModalStandardButtonTitle, "")
        val simpleInfo = SimpleSubscriptionModalInfo(simpleFreeTrialContent, simpleStandardContent)

        // The subscription modal, the campaign modal and the simple modal all end up in one
        // SelectPlanDialogInfo.
        val en = SelectPlanDialogInfo(
            welcome,
            subscriptionModal,
            yearlyCampaignModalForStandard,
            simpleInfo
        )

        // The same SelectPlanDialogInfo fills both info positions, so the content is identical
        // whichever of them is read.
        return SelectPlanDialogContent(
            false,
            en,
            en,
        )
    }

    private fun getResourceUri(context: Context): String = "android.resource://" + context.packageName + "/" + R.drawable.app_logo_default
}
