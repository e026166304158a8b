/*
 * Lists the possible states of a refresh token.
 */
package fm.awa.data.login_v5.dto

/**
 * リフレッシュトークンの状態
 */
enum class RefreshTokenState {
    NONE,
    INACTIVE,
    ACTIVE,
    INVALID,
    REFRESH_ACCESS_TOKEN_NEEDED,
}
