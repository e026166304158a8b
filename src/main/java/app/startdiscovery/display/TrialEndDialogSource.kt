/*
 * Contract for an optional trial-end dialog payload, emitted at most once.
 */
package app.startdiscovery.display

import fm.awa.data.json.dto.trial_message.TrialMessage
import io.reactivex.rxjava3.core.Maybe

interface TrialEndDialogSource {
    operator fun invoke(): Maybe<TrialMessage.TrialEndDialog>
}
