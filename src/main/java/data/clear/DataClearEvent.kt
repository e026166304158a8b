/*
 * Event type carrying whether downloaded content exists before a data clear.
 */
package data.clear

sealed class DataClearEvent {
    data class ClearData(val hasDownloadedContent: Boolean): DataClearEvent()
}
