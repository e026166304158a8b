/*
 * Rating prompt stages, each tied to the string resource used as its label.
 */
package app.setting.staff

import fm.awa.common.R

enum class RatingStage(val stringResId: Int) {
    STAGE_1(R.string.setting_staff_rating_label_stage1),
    STAGE_2(R.string.setting_staff_rating_label_stage2),
    NEVER(R.string.setting_staff_rating_label_never)
}
