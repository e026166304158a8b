package app.download.model

/**
 * ファイル保存先情報.
 */
data class DownloadStoragePath(
    /** 物理記憶域に保存されているかどうか */
    val isPhysical: Boolean = false,

    /** 保存先フォルダパス */
    val path: String = "",

    /** ダウンロード楽曲ファイルの移動元ファイルパス (移動中の場合のみ) */
    val movingFromPath: String? = null
)
