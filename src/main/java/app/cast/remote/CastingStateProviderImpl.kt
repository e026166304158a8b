package app.cast.remote

import d.i.a.f.d.d.b_2
import d.i.a.f.d.d.d_2
import fm.awa.data.cast.dto.CastingState
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.core.Flowable

class CastingStateProviderImpl(private val castContext: b_2?) : CastingStateProvider {

    /**
     * Serialized so that emissions from the listener callback and from init never reach onNext
     * concurrently.
     */
    private val castingStateProcessor = BehaviorProcessor.create<CastingState>().toSerialized()

    init {
        castContext?.a(object : d_2 {
            override fun x(state: Int) {
                castingStateProcessor.onNext(CastingState.findById(state))
            }
        })

        // The current state is read after the listener is registered, so a change made between the
        // two steps is not lost.
        castContext?.let { context ->
            castingStateProcessor.onNext(CastingState.findById(context.c()))
        }
    }

    override fun observeCastingState(): Flowable<CastingState> {
        // A slow subscriber receives only the newest state.
        return castingStateProcessor.onBackpressureLatest()
    }

    override fun isCastAvailable() = castContext != null
}
