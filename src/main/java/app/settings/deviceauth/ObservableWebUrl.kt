/*
 * Holds a nullable URL for data-bound views. Setting a different value stores it and sends two
 * property-change notifications. Setting an equal value does nothing.
 */
package app.settings.deviceauth

import androidx.databinding.BaseObservable

class ObservableWebUrl : BaseObservable() {
    var url: String? = null
        set(value) {
            if (field != value) {
                field = value
                // notify the bound views of the change
                notifyPropertyChanged(10)
                notifyPropertyChanged(9)
            }
        }

    /**
     * Reads false for both null and empty strings.
     */
    val hasUrl: Boolean
        get() = !url.isNullOrEmpty()
}
