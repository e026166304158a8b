/*
 * A carousel shows ranked artists by passing the list and a listener to one binder, which its
 * adapter wraps; the view keeps no data of its own.
 */
package fm.awa.liverpool.ui.quick_discovery.selected_artists

import android.content.Context
import android.util.AttributeSet

import app.image.load.ImageLoader
import app.ui.pager.BinderAdapter
import app.core.presentation.ui.quickdiscovery.selectedartists.SelectedArtistsBinder

import fm.awa.data.ranking.dto.RankedArtist
import fm.awa.liverpool.ui.common.view.CarouselView

class QuickDiscoverySelectedArtistsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CarouselView(context, attrs, defStyleAttr) {
    interface Listener : SelectedArtistsBinder.Listener

    private val binder: SelectedArtistsBinder = SelectedArtistsBinder(ImageLoader(context))

    init {
        // The adapter wraps the same binder that setListener and setSelectedArtists update, so
        // those calls change what the carousel draws.
        adapter = BinderAdapter(binder)
    }

    fun setListener(listener: QuickDiscoverySelectedArtistsView.Listener?) {
        binder.setListener(listener)
    }

    fun setSelectedArtists(selectedArtists: List<RankedArtist>?) {
        binder.setSelectedArtists(selectedArtists)
    }
}
