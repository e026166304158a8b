package app.playback

import app.library.model2.ContentState
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single

/**
 * 特集コンテンツの提供者
 */
interface FocusContentSource {

    /**
     * 特集コンテンツが保存された日時（ミリ秒）を取得する
     */
    fun getStoredAtMillis(): Single<Long>

    /**
     * 現在の状態を返す
     */
    fun get(): RealmResults<ContentState>
}
