/*
 * Declares what a player widget needs: cached view state that refresh fills, logging for widget
 * add and delete, a link target for taps, and handlers for the playback and favorite buttons.
 */
package player.widget.action

import android.net.Uri
import fm.awa.liverpool.ui.player.widget.WidgetPlayerRemoteViews
import io.reactivex.rxjava3.core.Completable

interface WidgetPlayerActions {

    val viewData: WidgetPlayerRemoteViews.ViewData?

    fun refresh(): Completable

    fun logAddWidget()

    fun logDeleteWidget()

    /** ウィジェット本体をタップ時の処理 */
    fun clickArea()

    val targetUri: Uri

    /** 「再生／停止」ボタンをタップ時の処理 */
    fun playPause()

    /** 「次へ」ボタンをタップ時の処理 */
    fun skip()
    /** 「戻る」ボタンをタップ時の処理 */
    fun rewind()

    /** 「マイコレ」ボタンをタップ時の処理 */
    fun toggleFavorite()

}
