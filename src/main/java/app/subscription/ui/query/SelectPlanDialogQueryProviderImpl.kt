/*
 * Loads the select-plan dialog content from NoticeSource as a Maybe.
 */
package app.subscription.ui.query

import app.notice.NoticeSource
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDialogContent
import io.reactivex.rxjava3.core.Maybe

class SelectPlanDialogQueryProviderImpl(
    private val jsonQuery: NoticeSource,
) : SelectPlanDialogQueryProvider {

    /**
     * onErrorComplete turns any load failure into an empty completion, so callers see no content
     * instead of an error.
     */
    override fun invoke(): Maybe<SelectPlanDialogContent> {
        return jsonQuery
            .getSelectPlanDialogContent()
            .toMaybe()
            .onErrorComplete()
    }
}
