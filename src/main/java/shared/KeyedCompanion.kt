package shared

/**
 * A page key: a numeric key plus an index within it. Equal pairs are the same key.
 */
data class KeyedCompanion(val key: Int, val index: Int)
