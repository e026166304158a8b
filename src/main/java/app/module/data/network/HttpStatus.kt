/*
 * Maps numeric HTTP status codes to the set of statuses the app distinguishes.
 */
package app.module.data.network

enum class HttpStatus(val code: Int) {
    // 成功
    OK(200),
    CREATED(201),
    NO_CONTENT(204),
    // リダイレクト
    NOT_MODIFIED(304),
    // リクエストミス
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    CONFLICT(409),
    // サーバーエラー
    SERVER_ERROR(500),
    BAD_GATEWAY(502),
    UNAVAILABLE(503),
    // 不正なレスポンス
    UNEXPECTED(999);

    companion object {
        /**
         * Scans the entries in declaration order; a code not listed, such as 418, returns
         * UNEXPECTED, as does 999 itself.
         */
        fun fromCode(code: Int): HttpStatus {
            values().forEach {
                if (it.code == code) return it
            }
            return UNEXPECTED
        }
    }
}
