package app.ui.binding2

/**
 * 画像 load イベント通知 callback。
 */
interface ImageCallback {
    /**
     * Receives the result of a load started by this package's loaders.
     */
    fun onSuccess()
    fun onError()
}
