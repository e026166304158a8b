package app.playback.restriction

import app.plan.restriction.GalreRelEventChannel
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class GalreRelCommandImpl(
    private val galreRelEventRepository: GalreRelEventChannel
) : GalreRelCommand {
    override fun sendRestrictionEvent(eventType: GalreRelEvent.Type): Completable {
        // Logging and the push both sit inside the lambda given to Completable.fromAction. Each push carries a new
        // event holding only the type.
        return Completable.fromAction {
            Timber.i("restrict action by plan. type = ${eventType.name}")
            galreRelEventRepository.postEvent(
                GalreRelEvent(eventType)
            )
        }
    }
}
