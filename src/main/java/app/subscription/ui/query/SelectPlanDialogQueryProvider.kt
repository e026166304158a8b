/*
 * Contract for loading the select-plan dialog content as a Maybe.
 */
package app.subscription.ui.query

import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDialogContent
import io.reactivex.rxjava3.core.Maybe

interface SelectPlanDialogQueryProvider {
    operator fun invoke(): Maybe<SelectPlanDialogContent>
}
