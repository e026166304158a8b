/*
 * Holds a parcelable log ID; the no-argument constructor fills it with a fresh random UUID string.
 */
package fm.awa.data.logging.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * 行動ログidの生成時に使用
 */
@Parcelize
data class LogId(internal val value: String) : Parcelable {
    constructor() : this(
        UUID.randomUUID().toString(),
    )
}
