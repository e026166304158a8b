/*
 * Adapts a FocusPlaylistsSource to FocusContentSource. Reads pass straight through, and the
 * stored-at lookup runs on the IO scheduler.
 */
package app.playback

import app.orDefault
import app.library.model2.ContentState
import app.music.charts.sections.FocusPlaylistsSource
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 特集コンテンツの提供者
 */
class FocusContentRepositoryImpl(
    private val focusContentRepository: FocusPlaylistsSource,
) : FocusContentSource {
    /**
     * 現在の状態を返す
     */
    override fun get(): RealmResults<ContentState> {
        // Returns the source's Realm results directly, on the caller's thread.
        return focusContentRepository.get()
    }

    /**
     * 特集コンテンツが保存された日時（ミリ秒）を取得する
     */
    override fun getStoredAtMillis(): Single<Long> {
        // The focus playlist offset, passed through orDefault, is reported as the stored-at time;
        // fromCallable waits until subscription to read it.
        return Single.fromCallable { focusContentRepository.getFocusPlaylistOffset().orDefault() }
                .subscribeOn(Schedulers.io())
    }

}
