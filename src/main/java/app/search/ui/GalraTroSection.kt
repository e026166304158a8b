/*
 * Supplies a single music-recognition row to a recycler list. It holds the row's state and
 * listener, and bindView pushes them into each GalraTroView it binds. It also forwards the view's
 * clicks back out through the listener field.
 */
package app.search.ui

import android.content.Context
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R
import java.lang.ref.WeakReference

class GalraTroSection : VisibleBinder<GalraTroView>() {

    override fun getViewType(): Int = R.layout.music_recognition_line_view

    var autoGalraTroEnabled by observeValue(false)
    var volume by observeValue(0.0f)
    var networkEnabled by observeValue(true)
    var listener: GalraTroView.GalraTroListener? = null

    private var viewRef = WeakReference<GalraTroView?>(null)

    /**
     * Any bound-property change re-notifies every item, so the row is rebound and bindView
     * reapplies the description, volume and listener.
     */
    override fun onBindPropertyChanged() {
        notifyAllItemsChanged()
    }

    override fun createView(context: Context): GalraTroView = GalraTroView(context)

    override fun bindView(view: GalraTroView) {
        viewRef = WeakReference(view)
        view.updateDescription(autoGalraTroEnabled, networkEnabled)
        view.setVolume(volume)
        // The relay reads the listener field at call time, so replacing or clearing listener later
        // takes effect without rebinding the view.
        view.setListener(object : GalraTroView.GalraTroListener {
            override fun onLongClick() {
                listener?.onLongClick()
            }

            override fun onClick() {
                listener?.onClick()
            }

            override fun onAutoRecognitionToggled() {
                listener?.onAutoRecognitionToggled()
            }
        })
    }
}
