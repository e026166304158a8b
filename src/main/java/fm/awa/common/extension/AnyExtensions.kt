/*
 * Tiny helpers on any value, nullable included: one discards its receiver, one returns it
 * unchanged.
 */
package fm.awa.common.extension

/**
 * 返値を明示的に捨てる用
 */
fun <T> T.ignoreReturnValue() {
}

fun <T> T.confirmEnumerated(): T = this
