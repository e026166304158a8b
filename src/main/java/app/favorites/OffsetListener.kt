/*
 * Lets a pager page receive a header offset from the adapter's setPrimaryItem.
 */
package app.favorites

interface OffsetListener {
    fun onPageOffset(offset: Int)
}
