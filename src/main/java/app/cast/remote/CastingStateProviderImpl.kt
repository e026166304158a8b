/*
 * Turns the Cast framework's integer cast-state callbacks into a stream of CastingState values.
 * When CastContext is null, no listener is registered, nothing is ever emitted, and
 * isCastAvailable returns false.
 */
package app.cast.remote

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastStateListener
import fm.awa.data.cast.dto.CastingState
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.core.Flowable

class CastingStateProviderImpl(private val castContext: CastContext?) : CastingStateProvider {

    /**
     * The BehaviorProcessor replays the latest state to each new subscriber. It is serialized so
     * that emissions from the listener callback and the init seed don't overlap.
     */
    private val castingStateProcessor = BehaviorProcessor.create<CastingState>().toSerialized()

    init {
        castContext?.addCastStateListener(object : CastStateListener {
            override fun onCastStateChanged(state: Int) {
                castingStateProcessor.onNext(CastingState.findById(state))
            }
        })

        // The current state is seeded after the listener is registered, so subscribers get a value
        // without waiting for a change.
        castContext?.let { context ->
            castingStateProcessor.onNext(CastingState.findById(context.castState))
        }
    }

    override fun observeCastingState(): Flowable<CastingState> {
        // A slow subscriber skips intermediate states and receives only the most recent one.
        return castingStateProcessor.onBackpressureLatest()
    }

    override fun isCastAvailable() = castContext != null
}
