package app.playback

import io.reactivex.rxjava3.core.Completable

/**
 * 特集コンテンツのSyncer
 * <p>
 * 特集コンテンツ（今日のオススメなど）を同期することを目的とする
 */
interface FocusContentSyncer {
    /**
     * 特集コンテンツを同期する
     */
    fun sync(): Completable
}
