/*
 * Extension that passes plan info and the isTokudaneLpEnabled flag unchanged to setPlanInfo. The
 * JvmName sets the class name Java callers see.
 */
@file:JvmName("PortSubscriptionModalViewKt")

package app.player.binder.x1.f

import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDeluxeDialogInfo
import fm.awa.liverpool.ui.subscription.modal.PortSubscriptionModalView

fun PortSubscriptionModalView.applyPlanInfo(
    planInfo: SelectPlanDeluxeDialogInfo?,
    isTokudaneLpEnabled: Boolean
) = setPlanInfo(planInfo, isTokudaneLpEnabled)
