/*
 * Hosts the favorites screen as a tabbed pager with one page per PagerPosition value and a header
 * driven by the injected FavoritesPagerViewModel. The view model is tied to the fragment lifecycle
 * in onCreate, bound as the layout's view data and registered for page changes, and its pageOffset
 * events shift the header. The starting tab comes from saved state first, then the launch bundle,
 * then the view model's saved tab.
 */
package app.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.events.EventObserver
import app.favorites.di.PagerPosition
import app.favorites.tracks.FavoriteTracksFragment
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.ui.binding.FavoritesBinding
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.favorite.FavoritesBundle
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import app.track.menu.TrackMenuLauncher
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import javax.inject.Inject
import ui.popup.PopUpManager

class FavoritesFragment : BaseFragment(), TrackMenuListener, Marker, FavoriteTracksFragment.FavoriteTracksListener {

    companion object {
        private const val KEY_BUNDLE = "key_bundle"
        private const val KEY_STATE_PAGER_POSITION = "key_state_pager_position"

        /**
         * Arguments are set only for a non-null bundle, so a plain newInstance() leaves arguments
         * null and the starting tab falls back to the saved tab or PLAYLISTS.
         */
        fun newInstance(bundle: FavoritesBundle? = null): FavoritesFragment =
            FavoritesFragment().apply {
                if (bundle != null) {
                    arguments = Bundle().apply {
                        putParcelable(KEY_BUNDLE, bundle)
                    }
                }
            }
    }

    @Inject
    lateinit var viewModel: FavoritesPagerViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var contentNavigator: FragmentNavigator
    fun getFragmentNavigator() = contentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager
    val popUpManager get() = popUpNavigator

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator
    val appStoreNavigator: AppStoreNavigator get() = externalNavigator

    private val trackMenu: TrackMenuLauncher by trackMenuViewModel { viewModelFactory }
    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }

    private var binding: FavoritesBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    /**
     * Returns the root of an earlier binding when one exists, so only the first call inflates
     * favorite_fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        binding?.root ?: DataBindingUtil.inflate<FavoritesBinding>(inflater, R.layout.favorite_fragment, container, false).let {
            binding = it
            it?.viewPager?.offscreenPageLimit = PagerPosition.values().size
            it.root
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only while a binding exists; onViewCreated reads it back with a default of -1
        // when it is absent.
        binding?.let { bind ->
            outState.putInt(KEY_STATE_PAGER_POSITION, bind.viewPager.currentItem)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FavoritesPagerAdapter(childFragmentManager, requireActivity())
        binding?.apply {
            // Must run before resolveInitialTab below, which reads getSavedTab through
            // binding.viewData.
            setViewData(viewModel)

            tabLayout.apply {
                setupWithViewPager(binding?.viewPager)
            }
            viewPager.apply {
                this.adapter = adapter
                offscreenPageLimit = 0
                addOnPageChangeListener(viewModel)

                // getInt defaults to -1 and takeIf drops negatives, so with no saved position this
                // is null and the tab is resolved instead; a saved 3 restores ARTISTS.
                val pos: Int? = savedInstanceState?.getInt(KEY_STATE_PAGER_POSITION, -1)?.takeIf { it >= 0 }
                val initialPosition = pos
                    ?: FavoritesPagerAdapter.toPosition(resolveInitialTab())

                setCurrentItem(initialPosition)
                // A new ViewPager already sits at item 0, so setCurrentItem(0) changes nothing and
                // does not dispatch onPageSelected to the listener added above.
                if (initialPosition == 0) {
                    // 先頭タブの選択を ViewModel に明示的に通知する
                    viewModel.onPageSelected(0)
                }
            }
        }

        // Observed with the view lifecycle so updates stop with the view; each received offset is
        // applied to favoritesHeaderLayout.
        viewModel.pageOffset.observe(viewLifecycleOwner, EventObserver(::onHeaderOffsetChangedEventReceive))
    }

    private fun onHeaderOffsetChangedEventReceive(offset: Int) {
        binding?.favoritesHeaderLayout?.applyOffset(offset)
    }

    /**
     * The launch bundle's position wins, then the view model's saved tab, then PLAYLISTS; a null
     * binding skips straight to PLAYLISTS when no bundle was given.
     */
    private fun resolveInitialTab() = (arguments?.getParcelable(KEY_BUNDLE) as FavoritesBundle?)?.position
        ?: (binding?.viewData?.getSavedTab() ?: PagerPosition.PLAYLISTS)


    /**
     * Opens the track menu for the chosen track, marking playback as coming from favorite tracks.
     */
    override fun onSortFilterSelected(trackId: String) {
        trackMenu.show(this, trackId, PlayingFrom.FavoriteTracks)
    }
}
