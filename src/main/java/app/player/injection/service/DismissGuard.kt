/*
 * A content fragment implements this so isDismissible can veto closing it.
 */
package app.player.injection.service

/**
 * 表示されている [Fragment][androidx.fragment.app.Fragment] を閉じてよいかどうかを返すインターフェイス
 */
interface DismissGuard {
    fun canDismiss(): Boolean
}
