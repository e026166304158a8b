package app.media.queue

import fm.awa.data.media_queue.dto.PlayingFrom

/**
 * [PlayingFrom] からタイトル文字列を解決する IF。
 *
 * 実装は [PlayingFromTitleResolver]。
 */
interface PlayingFromTitleProvider {
    /** タイトルを解決できない場合は null を返す。 */
    fun resolveTitle(playingFrom: PlayingFrom): String?
}
