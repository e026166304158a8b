/*
 * Callback interface that receives the position of a newly selected page.
 */
package fm.awa.room.edit.event

interface PageSelectionListener {
    fun onPageSelected(position: Int)
}
