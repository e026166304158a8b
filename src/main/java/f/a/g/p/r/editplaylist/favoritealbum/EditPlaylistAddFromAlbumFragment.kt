/*
 * Shows the favorite-album tab while songs are being added to a playlist, and routes the view
 * model's events to dialogs, scrolling and navigation. `onCreate` attaches the view model's
 * disposable observer and the logging observer to the fragment lifecycle. `onCreateView` inflates
 * the binding once and reuses its root on later calls. `onViewCreated` makes the view model the
 * layout's presenter and subscribes to three event streams tied to the view lifecycle: sort-dialog
 * requests are queued as pop-ups, index positions are passed to the list view, and album-detail
 * requests push a detail fragment through the navigator.
 */
package f.a.g.p.r.editplaylist.favoritealbum

import f.a.g.p.r.editplaylist.favoritealbum.EditPlaylistAddFromAlbumDetailViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PortEditPlaylistAddFromAlbumBinding
import app.events.EventObserver
import app.ui.player.trackline.EditPlaylistAddNavigator
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.EditPlaylistAddFromAlbumDetailBundle
import fm.awa.liverpool.ui.edit_playlist.add.album.detail.view.EditPlaylistAddFromAlbumDetailFragment
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import javax.inject.Inject

/**
 * プレイリストの編集画面に遷移し、お気に入りアルバムをプレイリストに追加するようなときに遷移するアルバムタブ画面.
 * */
internal class EditPlaylistAddFromAlbumFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var editPlaylistAddNavigator: EditPlaylistAddNavigator
    @Inject
    lateinit var popUpNavigator: PopUpManager
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Screen id and optional content that this fragment reports for screen logging.
     */
    override val screenLogSource = ScreenId.PLAYLIST_EDIT_SELECT_FAVORITE_ALBUM
    override var screenLogContent: ScreenLogContent? = null

    /**
     * Created lazily on first use in `onCreate`. By then `DaggerFragment` has injected
     * `viewModelFactory` in `onAttach`, so the factory is ready.
     */
    private val viewModel: EditPlaylistAddFromAlbumDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EditPlaylistAddFromAlbumDetailViewModel::class.java)
    }

    /**
     * Kept across view recreation so the inflated layout is built only once per fragment instance.
     */
    private var binding: PortEditPlaylistAddFromAlbumBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If a binding already exists, its root is returned instead of inflating again.
        return this.binding
            ?.run { root }
            ?: run {
                DataBindingUtil.inflate<PortEditPlaylistAddFromAlbumBinding>(
                    inflater,
                    R.layout.edit_playlist_add_from_album_fragment,
                    container,
                    false
                )
                    .apply { this@EditPlaylistAddFromAlbumFragment.binding = this }
                    .run { root }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.presenter = viewModel
        // Observing with `viewLifecycleOwner` stops delivery when the view is destroyed, even
        // though the fragment and its cached binding can outlive it.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(this::onDialogEventReceive))
        viewModel.scrollIndexEvents.observe(viewLifecycleOwner, EventObserver(this::onIndexPositionEventReceive))
    }

    private fun onDialogEventReceive(event: EditPlaylistAddFromAlbumDialogEvent) {
        // Only sort-dialog events are handled, and nothing is shown while the fragment has no
        // activity.
        if (event !is EditPlaylistAddFromAlbumDialogEvent.SortDialog || activity == null) return
        val bundle = FavoritesSortDialogBundle(event.sortSetting)

        popUpNavigator.enqueuePopUp(FavoritesSortDialogFragment.newInstance(bundle))
    }

    /**
     * The event is dropped when there is no binding or the album view is not an `IndexLabelHost`.
     */
    private fun onIndexPositionEventReceive(index: Int) {
        (binding?.addFromAlbumView as? IndexLabelHost)?.setIndexLabelPosition(index)
    }

    private fun onNavigationEventReceive(navigation: EditPlaylistAddFromAlbumNavigation) {
        // Any navigation other than AlbumDetail is ignored. The album id is wrapped in a bundle
        // for the detail screen.
        if (navigation !is EditPlaylistAddFromAlbumNavigation.AlbumDetail) return
        val bundle = EditPlaylistAddFromAlbumDetailBundle(navigation.albumId)
        val fragment = EditPlaylistAddFromAlbumDetailFragment.newInstance(bundle)
        editPlaylistAddNavigator.addFragment(fragment)
    }

    companion object {
        fun newInstance(): EditPlaylistAddFromAlbumFragment {
            return EditPlaylistAddFromAlbumFragment()
        }
    }
}
