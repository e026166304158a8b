package fm.awa.common.extension

/**
 * @return nullの場合は0を返す
 */
fun Int?.orZero(): Int = this ?: 0
