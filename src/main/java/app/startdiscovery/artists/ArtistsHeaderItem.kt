/*
 * Binder for the single header row of the artist grid. It uses the layout resource id as its view
 * type, creates an ArtistsHeaderView, and binds no data to it.
 */
package app.startdiscovery.artists

import android.content.Context
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

internal class ArtistsHeaderItem : VisibleBinder<ArtistsHeaderView>(true) {

    private val layoutRes = R.layout.start_discovery_header_artists_view

    override fun getViewType(): Int = layoutRes

    override fun onBindPropertyChanged() {
    }

    override fun createView(context: Context): ArtistsHeaderView = ArtistsHeaderView(context)

    override fun bindView(view: ArtistsHeaderView) {
    }
}
