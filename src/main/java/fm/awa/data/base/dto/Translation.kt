/*
 * Holds optional en and ja values; appropriateLanguage returns ja when DeviceUtil.isJa(),
 * otherwise en, with no fallback between them.
 */
package fm.awa.data.base.dto

import com.squareup.moshi.JsonClass
import fm.awa.common.util.DeviceUtil

@JsonClass(generateAdapter = true)
data class Translation<T>(
    internal val en: T? = null,
    internal val ja: T? = null
) {
    val appropriateLanguage: T?
        get() = if (DeviceUtil.isJa()) ja else en
}
