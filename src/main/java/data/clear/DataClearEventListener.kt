/*
 * Callback that receives DataClearEvent instances, such as a ClearData request.
 */
package data.clear

interface DataClearEventListener {
    fun onDataClearEvent(event: DataClearEvent)
}
