/*
 * Hosts an artist's album list screen. onCreate reads the ArtistAlbumsBundle that newInstance put
 * in the arguments, passes it to the view model, and attaches the view model's and the logging
 * lifecycle observers. onCreateView inflates the data-bound layout once and returns that same root
 * on later calls. onViewCreated binds the view model and forwards its navigation events, which
 * open album detail through contentNavigator. The same argument bundle also supplies the artist id
 * for screen logging.
 */
package app.artist.albums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.album.detail.stat.AlbumDetailFragment
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.ui.binding.SubTitleToolbarBinding4
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.artist.album.ArtistAlbumsBundle

class ArtistAlbumsFragment : DaggerFragment(), Marker, ScreenLogProvider {

    /**
     * Must be set before onCreate, because onCreate reads viewModel, whose lazy initializer uses
     * this factory.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var contentNavigator: FragmentNavigator

    lateinit var loggingLifecycleObserver: InViewOwner

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ArtistAlbumsViewModel::class.java) }

    /**
     * Kept past onDestroyView, so a recreated view reuses the layout inflated the first time.
     */
    private var binding: SubTitleToolbarBinding4? = null

    private val logScreen: ScreenId = ScreenId.ARTIST_DETAIL_ALBUM

    /**
     * Null when there are no arguments, the bundle is missing, or its artistId is null.
     */
    override val screenLogContent: ScreenLogContent.ForArtist?
        get() = arguments?.getParcelable<ArtistAlbumsBundle>(KEY_BUNDLE)?.artistId?.let { ScreenLogContent.ForArtist(artistId = it) }

    override val screenLogSource: ScreenId
        get() = logScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a bundle in the arguments, the view model is never given one.
        arguments?.let { it.getParcelable<ArtistAlbumsBundle>(KEY_BUNDLE)?.let { viewModel.setBundle(it) } }

        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.artist_albums_fragment, container, false)
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.item = viewModel

        // Scoped to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when the view is recreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(event: ArtistAlbumsNavigation) {
        when (event) {
            is ArtistAlbumsNavigation.ToAlbumDetail -> navigateToAlbumDetail(event)
        }
    }

    private fun navigateToAlbumDetail(event: ArtistAlbumsNavigation.ToAlbumDetail) {
        contentNavigator.add(AlbumDetailFragment.newInstance(AlbumDetailBundle(event.albumId, event.mediaPlaylistType, event.playbackUseCaseBundle)))
    }

    companion object {

        private const val KEY_BUNDLE = "key_bundle"

        /**
         * Creates [ArtistAlbumsFragment].
         *
         * @param bundle Creation info.
         * @return Created [ArtistAlbumsFragment] instance.
         */
        fun newInstance(bundle: ArtistAlbumsBundle): ArtistAlbumsFragment {
            val fragment = ArtistAlbumsFragment()

            val args = Bundle().apply { putParcelable(KEY_BUNDLE, bundle) }
            // Storing the bundle in the arguments lets onCreate and screenLogContent read it again
            // after the fragment is recreated.
            fragment.arguments = args

            return fragment
        }
    }
}
