/*
 * Adapts the trends repository: items are returned directly, while the stored value is read lazily
 * on the io scheduler.
 */
package app.playback

import app.orDefault
import app.music.charts.sections.TrendsPlaylistsSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TrendsContentStoreImpl(private val trendsContentRepository: TrendsPlaylistsSource) : TrendsContentStore {

    override fun get() =
        trendsContentRepository.get()

    /**
     * The emitted value is getTrendsPlaylistOffset passed through orDefault; fromCallable delays
     * that read until subscription.
     */
    override fun getStoredAtMillis(): Single<Long> =
        Single
            .fromCallable { trendsContentRepository.getTrendsPlaylistOffset().orDefault() }
            .subscribeOn(Schedulers.io())
}
