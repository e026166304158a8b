/*
 * A single call whose Maybe yields at most one EmergencyContent.
 */
package app.emergency.content

import fm.awa.liverpool.domain.emergency.model.EmergencyContent
import io.reactivex.rxjava3.core.Maybe

interface EmergencyContentSource {

    operator fun invoke(): Maybe<EmergencyContent>

}
