package app.startdiscovery.display

import fm.awa.data.json.dto.trial_message.TrialMessage
import g.a.u.b.Maybe

/**
 * Emits the trial-end dialog content, or completes empty when it should not be shown.
 */
interface TrialEndDialogSource {
    operator fun invoke(): Maybe<TrialMessage.TrialEndDialog>
}
