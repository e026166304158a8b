/*
 * Passes the humming stream straight through from a HummingResultSource, the same type that
 * GalraTroHummingSaverImpl updates.
 */
package app.music.recognition

import app.galratro.subjects.HummingResultSource
import fm.awa.data.music_recognition.entity.GalraTroResultHumming
import io.reactivex.rxjava3.core.Flowable

class HummingResultProviderImpl(galraTroResultHummingRepository: HummingResultSource) : HummingResultProvider {
    val source = galraTroResultHummingRepository
    override fun observeHumming(): Flowable<GalraTroResultHumming> {
        return this.source.observeHumming()
    }
}
