package app.network

/**
 * 接続のキャッシュ
 */
interface ConnectionCache {
    /**
     * キャッシュをクリアする
     */
    fun clear()
}
