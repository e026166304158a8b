package fm.awa.data.login_v5.dto

/**
 * ユーザのログイン状態を表す。
 *
 * [DEFAULT] : デフォルトの状態
 * [LOGGED_IN] : ログイン成功した状態
 * [LOGGED_OUT] : ログアウトした状態
 */
enum class UserAuthState(val id: Int) {
    DEFAULT(0),
    LOGGED_IN(1),
    LOGGED_OUT(2)
    ;

    companion object {
        /**
         * Unknown ids fall back to DEFAULT instead of throwing.
         */
        fun fromId(id: Int) = values().firstOrNull { it.id == id } ?: DEFAULT
    }
}
