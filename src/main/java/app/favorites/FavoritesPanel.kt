/*
 * Binds a four-button panel view into a recycler list and turns each button click into the
 * matching call on the current Listener.
 */
package app.favorites

import android.content.Context
import android.view.View
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R
import javax.inject.Inject

class FavoritesPanel @Inject constructor() : VisibleBinder<FavoritesPanelView>() {
    override fun getViewType(): Int = R.layout.favorites_panel_view

    interface Listener {
        fun onButton1Click()
        fun onButton2Click()
        fun onButton3Click()
        fun onButton4Click()
    }

    var listener: Listener? = null

    override fun createView(context: Context): FavoritesPanelView = FavoritesPanelView(context)

    override fun onBindPropertyChanged() {}

    /**
     * Listener is read at click time, not bind time, so a listener set or replaced after binding
     * still gets clicks; with none set, clicks do nothing.
     */
    override fun bindView(view: FavoritesPanelView) {
        view.setListener(object : FavoritesPanelView.ClickListeners {
            override val button1Listener: View.OnClickListener = View.OnClickListener {
                listener?.onButton1Click()
            }

            override val button2Listener: View.OnClickListener = View.OnClickListener {
                listener?.onButton2Click()
            }

            override val button3Listener: View.OnClickListener = View.OnClickListener {
                listener?.onButton3Click()
            }

            override val button4Listener: View.OnClickListener = View.OnClickListener {
                listener?.onButton4Click()
            }

        })
    }

}
