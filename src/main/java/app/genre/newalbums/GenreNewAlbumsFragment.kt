/*
 * Hosts the genre new albums screen: it inflates a data-bound layout, binds the view model, and
 * turns view-model navigation events into a replacement with the album detail screen. The genre
 * bundle from the arguments seeds the view model in onCreate and also supplies the screen log
 * content. Shared element views reported through onShadowsChanged are held until the exit
 * transition maps them, so the detail screen can animate from the tapped card.
 */
package app.genre.newalbums

import fm.awa.liverpool.ui.genre.new_albums.GenreNewAlbumsBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.StationPlayingStateBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import app.album.detail.stat.AlbumDetailFragment
import app.launch.FragmentNavigator
import app.artist.transition.ShadowListener
import app.ui.transition.TransitionViewRef
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

internal class GenreNewAlbumsFragment : DaggerFragment(), ShadowListener, Marker, ScreenLogProvider {

    companion object Factory {
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * The bundle is stored in the arguments so it survives recreation; onCreate and
         * screenLogContent read it back.
         */
        fun newInstance(bundle: GenreNewAlbumsBundle): GenreNewAlbumsFragment =
            GenreNewAlbumsFragment()
                .also { genreNewAlbums ->
                    genreNewAlbums.arguments = Bundle().apply {
                        putParcelable(KEY_BUNDLE, bundle)
                    }
                }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var screenNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private var binding: StationPlayingStateBinding? = null

    private val screenType: ScreenId = ScreenId.GENRE_NEW_ALBUM
    /**
     * Lazy so it is created only after injection has set viewModelFactory; touching it earlier
     * would throw for an uninitialized lateinit.
     */
    private val viewModel: GenreNewAlbumsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GenreNewAlbumsViewModel::class.java)
    }
    /**
     * Holds refs from the latest onShadowsChanged until the next shared-element mapping consumes
     * them.
     */
    private val pendingViewRefs = AtomicReference<List<TransitionViewRef>>()

    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        pendingViewRefs.set(viewRefs)

        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(list: MutableList<String>?, names: MutableMap<String, View>?) {
                // getAndSet(null) consumes the refs once, so a later mapping without new refs adds
                // nothing; the i-th view is paired with the i-th name, skipping refs whose view is
                // gone or that have no matching name.
                pendingViewRefs.getAndSet(null)
                    ?.forEachIndexed { i, viewRef ->
                        viewRef.view?.let { view ->
                            list?.getOrNull(i)?.let { name ->
                                names?.put(name, view)
                            }
                        }
                    }
            }
        })
    }

    override val screenLogSource: ScreenId get() = screenType

    /**
     * Null when arguments are missing, the bundle is absent or it carries no genre ID.
     */
    override val screenLogContent: ScreenLogContent? get() =
        arguments?.getParcelable<GenreNewAlbumsBundle>(KEY_BUNDLE)
            ?.genreId
            ?.let { genreId -> ScreenLogContent.ForGenre(genreId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a bundle the view model is never initialized.
        arguments?.getParcelable<GenreNewAlbumsBundle>(KEY_BUNDLE)?.let { bundle -> viewModel.initialize(bundle) }
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept across view destruction, so returning to this fragment reuses the
        // inflated root instead of inflating again.
        return binding
            ?.root
            ?: DataBindingUtil.inflate<StationPlayingStateBinding>(inflater, R.layout.genre_new_albums_fragment, container, false)
                .let { binding ->
                    this.binding = binding

                    binding.root
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setStation(viewModel)

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        viewModel.albumPlayRequests.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    private fun onNavigationEventReceive(event: GenreNewAlbumsNavigation) {
        when (event) {
            is GenreNewAlbumsNavigation.ToAlbumDetail -> navigateToAlbumDetail(event)
        }.confirmEnumerated()
    }

    private fun navigateToAlbumDetail(toAlbumDetail: GenreNewAlbumsNavigation.ToAlbumDetail) {
        val albumDetailFragment =
            AlbumDetailFragment.newInstance(
                AlbumDetailBundle(
                    albumId = toAlbumDetail.albumId,
                    mediaPlaylistType = toAlbumDetail.mediaPlaylistType,
                    playbackUseCaseBundle = toAlbumDetail.playbackUseCaseBundle,
                    albumImageForAnimation = toAlbumDetail.albumImageForAnimation
                )
            )

        // Shared elements are set inside the replace block, linking this fragment's captured views
        // to the detail fragment.
        contentNavigator.replaceTo(albumDetailFragment) {
            setSharedElements(this@GenreNewAlbumsFragment, albumDetailFragment, toAlbumDetail.sharedElementViewRefs)
        }
    }

    private fun onDialogEventReceive(event: GenreNewAlbumsDialogEvent) {
        // NO-OP
    }
}
