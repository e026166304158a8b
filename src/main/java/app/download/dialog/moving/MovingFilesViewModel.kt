/*
 * A ViewModel type that MovingFilesDialog obtains through its injected factory.
 */
package app.download.dialog.moving

import androidx.lifecycle.ViewModel

class MovingFilesViewModel : ViewModel() {
}
