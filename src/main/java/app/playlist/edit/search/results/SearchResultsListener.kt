/*
 * Combines the item callbacks of the six search result binders into one listener type plus a
 * refresh hook, so a single object can serve whichever category SearchResultsPresenter shows.
 */
package app.playlist.edit.search.results

import app.playlist.addsearch.EditPlaylistAddTrackAdapter
import app.search.ui.SearchAlbumAdapter
import app.search.ui.SearchArtistAdapter
import app.search.ui.SearchPlaylistsBinder
import app.search.ui.SearchTagLineAdapter
import app.search.ui.SearchUserSection

interface SearchResultsListener : SearchArtistAdapter.OnArtistActionListener,
                                  EditPlaylistAddTrackAdapter.EditPlaylistAddTrackListener,
                                  SearchAlbumAdapter.OnAlbumActionListener,
                                  SearchPlaylistsBinder.PlaylistActionListener,
                                  SearchUserSection.OnUserSelectedListener,
                                  SearchTagLineAdapter.Listener {
    /**
     * Invoked by SearchResultsPresenter.refresh.
     */
    fun refresh()
}
