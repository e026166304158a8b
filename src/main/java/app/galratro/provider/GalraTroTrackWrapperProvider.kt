/*
 * Exposes the stored recognition requests as a Flowable of ValueHolder, the implementation handing
 * a ResultQueryStore query to deferWrappedFlowable.
 */
package app.galratro.provider

import app.core.ValueHolder
import app.galratro.data.entity.RecognitionRequest
import app.music.recognition.ResultQueryStore
import app.resources.deferWrappedFlowable
import io.reactivex.rxjava3.core.Flowable

/**
 * Every saved recognition request, emitted again whenever the stored list changes.
 */
interface GalraTroTrackWrapperProvider {
    operator fun invoke(): Flowable<ValueHolder<RecognitionRequest>>
}

class GalraTroTrackWrapperProviderImpl(
    private val resultQueryStore: ResultQueryStore
) : GalraTroTrackWrapperProvider {

    /**
     * Each call passes the findAllResults query to deferWrappedFlowable; no stream is kept in a
     * field.
     */
    override fun invoke(): Flowable<ValueHolder<RecognitionRequest>> =
        deferWrappedFlowable { resultQueryStore.findAllResults() }
}
