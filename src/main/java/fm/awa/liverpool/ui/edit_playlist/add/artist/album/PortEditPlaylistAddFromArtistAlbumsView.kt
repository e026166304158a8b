/*
 * A FrameLayout listing an artist's albums, built by AlbumListBuilder, whose adapterSource drives
 * the RecyclerView. Each public setter forwards to one builder method. Several pairings differ by
 * name, for example setAlbums feeds setFilterItems and setFilteredArtistAlbums feeds setAlbums, so
 * go by the calls when tracing data. The paging listener's callback only calls presenter.retry(),
 * which ties loading more albums to scrolling.
 */
package fm.awa.liverpool.ui.edit_playlist.add.artist.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import app.discovery.model.ArtistCoverEntity
import app.ui.binding.SharedViewPoolRecyclerBinding5
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.playlist.add.artist.album.AlbumListBuilder
import app.playlist.add.artist.album.ArtistAlbumsListener
import fm.awa.data.artist.dto.FilteredArtistAlbums
import fm.awa.liverpool.R
import io.realm.RealmList

class PortEditPlaylistAddFromArtistAlbumsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before binding because binding's initializer reads presenter.adapterSource and
     * calls presenter.retry.
     */
    private val presenter = AlbumListBuilder(context)

    private val binding = DataBindingUtil.inflate<SharedViewPoolRecyclerBinding5>(
        LayoutInflater.from(context),
        R.layout.edit_playlist_add_from_artist_albums_view,
        this,
        true
    ).apply {
        recyclerView.disableItemAnimations().apply {
            this.hideKeyboardOnTouch()
            // Held in a local so the paging listener gets the same manager instance the
            // RecyclerView lays out with.
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = presenter.adapterSource
            setHasFixedSize(true)
            // Both Int arguments are ignored; every callback just calls retry.
            addPagingListener(linearLayoutManager) { _: Int, _: Int ->
                presenter.retry()
            }
        }
    }

    fun setAlbums(albums: RealmList<ArtistCoverEntity>?) {
        presenter.setFilterItems(albums)
    }

    fun setDownloadedAlbumIds(downloadedAlbumIds: List<String>?) {
        presenter.setFilteredItems(downloadedAlbumIds)
    }

    fun setFilterQuery(filterQuery: String?) {
        presenter.setFilterText(filterQuery)
    }

    fun setFilteredArtistAlbums(filteredArtistAlbums: FilteredArtistAlbums?) {
        presenter.setAlbums(filteredArtistAlbums)
    }

    fun setListener(listener: ArtistAlbumsListener?) {
        presenter.setListener(listener)
    }

}
