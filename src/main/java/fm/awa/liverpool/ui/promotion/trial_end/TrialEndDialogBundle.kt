/*
 * Parcelable holder that passes trial-end dialog content between screens.
 */
package fm.awa.liverpool.ui.promotion.trial_end

import android.os.Parcelable
import fm.awa.data.json.dto.trial_message.TrialMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrialEndDialogBundle(
    val content: TrialMessage.TrialEndDialog
) : Parcelable
