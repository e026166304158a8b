/*
 * Shows the trends home screen. It gets a TrendsHomePresenter through the injected factory and
 * binds it into the inflated layout as trendsData. Each TrendsNavigation event the presenter
 * publishes becomes a fragment replacement through contentNavigator. Injection must be finished
 * before the lazy viewModel is first read, which happens in onCreate when its disposableObserver
 * is added. The TrendsBundle that newInstance stores under "key_bundle" is read back in onCreate
 * and handed to the presenter. The playlist, chart and ranked-playlist screens get shared-element
 * setup only when the parent fragment implements ShadowListener.
 */
package app.home.trends

import fm.awa.liverpool.ui.home.trends.TrendsBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.artist.transition.ShadowListener
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.feed.ui.viewBinding
import app.ui.binding.PortTrendsBinding
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.teltaza.ui.TeltaZaFragment
import app.ui.pager.PagedFragment
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.lanmerix_charts.detail.LanmerixChartsBundle
import app.lanmerix.charts.LanmerixChartsFragment
import app.ranking.userlist.UserProfileNavigator
import fm.awa.liverpool.ui.ranking.playlist.RankedPlaylistsBundle
import app.comment.ranking.artists.CommentRankedArtistsFragment
import f.a.g.p.j1.e.ranking.CommentRankedTracksFragment
import app.playlist.list.RankedPlaylistsFragment
import fm.awa.liverpool.ui.tag.detail.TagDetailBundle
import app.player.binder.y1.h.TagDetailFragment
import javax.inject.Inject
import timber.log.Timber

class TrendsFragment :
    DaggerFragment(), Marker, PagedFragment, ScreenLogProvider {

    /**
     * Null here, so screenLogSource is the only value this screen supplies.
     */
    override val screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId = ScreenId.TRENDS

    /**
     * DaggerFragment injects in onAttach, so this is set before onCreate reads viewModel; reading
     * viewModel any earlier would hit an uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * The init block runs when the binding is created and hands the presenter to the layout, so
     * building the binding also forces viewModel to be created. onResume turns pending inflate on
     * and onPause turns it off.
     */
    private val lazyInflateDelegate by viewBinding<PortTrendsBinding>(R.layout.trends_fragment) {
        it.trendsData = viewModel
    }

    /**
     * ViewModelProvider(this) scopes the presenter to this fragment, so repeated reads and
     * configuration changes reuse one instance rather than building a new one.
     */
    private val viewModel: TrendsHomePresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(TrendsHomePresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        // If arguments are absent, which happens when the fragment is not built through
        // newInstance, the safe call passes null to clearHotChartIndex.
        viewModel.clearHotChartIndex(arguments?.getParcelable("key_bundle"))
    }

    /**
     * A view that still has a parent would make the fragment manager throw when it adds the view
     * to container, so it is detached first. Any failure is only logged at debug level and the
     * view is still returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = lazyInflateDelegate.inflate(inflater, container).apply {
        (parent as? ViewGroup)?.let {
            try {
                it.removeView(this)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        lazyInflateDelegate.setPendingInflate(false)
    }

    override fun onResume() {
        super.onResume()
        lazyInflateDelegate.setPendingInflate(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends in
        // onDestroyView and is set up again for the next view. Using the when as the receiver of
        // confirmEnumerated makes it an expression, which forces every TrendsNavigation subclass
        // to have a branch or the build fails.
        viewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is TrendsNavigation.ToPlaylistDetail -> navigateToPlaylistDetail(event)
                is TrendsNavigation.ToUserProfile -> navigateToUserProfile(event)
                is TrendsNavigation.ToSearchResults -> navigateToSearchResults(event)
                is TrendsNavigation.ToLanmerixCharts -> navigateToLanmerixCharts(event)
                is TrendsNavigation.ToMusicList -> navigateToMusicList(event)
                is TrendsNavigation.ToCollection -> navigateToCollection(event)
                is TrendsNavigation.ToRankedPlaylists -> navigateToRankedPlaylists(event)
                is TrendsNavigation.ToTagDetail -> navigateToTagDetail(event)
            }.confirmEnumerated()
        })
    }

    /**
     * The event carries no data, so the target screen is fixed.
     */
    private fun navigateToCollection(event: TrendsNavigation.ToCollection) {
        contentNavigator.replaceTo(CommentRankedArtistsFragment.newInstance())
    }

    private fun navigateToMusicList(event: TrendsNavigation.ToMusicList) {
        contentNavigator.replaceTo(CommentRankedTracksFragment.newInstance())
    }

    private fun navigateToSearchResults(event: TrendsNavigation.ToSearchResults) {
        contentNavigator.replaceTo(TeltaZaFragment.newInstance())
    }

    /**
     * Only the three identifying fields go into the bundle. With refs null, or with a parent that
     * is not a ShadowListener, the screen is replaced with no shared-element setup.
     */
    private fun navigateToPlaylistDetail(event: TrendsNavigation.ToPlaylistDetail) {
        val bundle = PlaylistDetailBundle(
            event.playlistId,
            event.mediaPlaylistType,
            event.playbackUseCaseBundle
        )

        PlaylistDetailFragment.newInstance(bundle).let {
            contentNavigator.replaceTo(it) {
                event.sharedElementViewRefs?.let { refs ->
                    val shadowListener = parentFragment as? ShadowListener ?: return@replaceTo
                    setSharedElements(shadowListener, it, refs)
                }
            }
        }
    }

    /**
     * The nullable imageRequest goes into the bundle as is. Because refs are never null here,
     * setup is skipped only when the parent is not a ShadowListener.
     */
    private fun navigateToLanmerixCharts(event: TrendsNavigation.ToLanmerixCharts) {
        LanmerixChartsBundle(event.imageRequest).let {
            LanmerixChartsFragment.newInstance(it).let {
                contentNavigator.replaceTo(it) {
                    val shadowListener = parentFragment as? ShadowListener ?: return@replaceTo
                    setSharedElements(shadowListener, it, event.sharedElementViewRefs)
                }
            }
        }
    }

    private fun navigateToRankedPlaylists(event: TrendsNavigation.ToRankedPlaylists) {
        // Same rule as navigateToLanmerixCharts: a nullable imageRequest, non-null refs, and
        // setup gated only on the parent being a ShadowListener.
        RankedPlaylistsBundle(event.imageRequest).let {
            RankedPlaylistsFragment.newInstance(it).let {
                contentNavigator.replaceTo(it) {
                    val shadowListener = parentFragment as? ShadowListener ?: return@replaceTo
                    setSharedElements(shadowListener, it, event.sharedElementViewRefs)
                }
            }
        }
    }

    private fun navigateToUserProfile(event: TrendsNavigation.ToUserProfile) {
        // The router builds the profile fragment from userId alone.
        contentNavigator.replaceTo(userProfileRouter.createProfileFragment(event.userId))
    }

    private fun navigateToTagDetail(event: TrendsNavigation.ToTagDetail) {
        // Only tagId reaches the bundle; the event's tagName is not passed on.
        val tagBundle = TagDetailBundle(event.tagId)
        contentNavigator.replaceTo(TagDetailFragment.newInstance(tagBundle))
    }

    companion object {
        /**
         * Pass the bundle through arguments under "key_bundle", the key onCreate reads. Fragment
         * arguments are restored when the system recreates the fragment, and constructor
         * parameters would not be.
         */
        fun newInstance(bundle: TrendsBundle): TrendsFragment {
            val fragment = TrendsFragment()

            val args = Bundle()
            args.putParcelable("key_bundle", bundle)

            fragment.arguments = args

            return fragment
        }
    }
}
