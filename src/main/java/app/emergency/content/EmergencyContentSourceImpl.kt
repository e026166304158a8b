package app.emergency.content

import app.emergency.LastShownIdProvider
import app.notice.NoticeSource
import fm.awa.liverpool.domain.emergency.model.EmergencyContent
import io.reactivex.rxjava3.core.Maybe

/**
 * Emits the emergency only while it is active, has an id that was not shown last
 * and has text in a suitable language; errors complete empty.
 */
internal class EmergencyContentSourceImpl(
    private val jsonQuery: NoticeSource,
    private val emergencyQuery: LastShownIdProvider
) : EmergencyContentSource {

    override fun invoke(): Maybe<EmergencyContent> =
        jsonQuery.getEmergency()
            .retry(1)
            .flatMapMaybe { emergency ->
                val id = emergency.id
                // A null result completes the Maybe empty instead of emitting.
                Maybe.fromCallable<EmergencyContent> {
                    if (
                        emergency.isActive &&
                        !id.isNullOrBlank() &&
                        id != emergencyQuery.getLastShownId()
                    ) {
                        // Missing text in a suitable language also yields nothing.
                        emergency.appropriateLanguage?.let {
                            EmergencyContent(id, it)
                        }
                    } else {
                        null
                    }
                }
            }
            .onErrorComplete()
}
