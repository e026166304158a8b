/*
 * Fragment for the notification detail screen. It inflates its layout once and keeps the binding,
 * binds the view model, and passes the NotificationDetailBundle from its arguments to that view
 * model. Navigation events from the view model open album, user or playlist screens through
 * FragmentNavigator. It also supplies the screen id and the notification id for screen logging.
 * The bundle is read only from arguments, so instances should come from newInstance.
 */
package app.notification.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.album.detail.stat.AlbumDetailFragment
import app.analytics.screen.ScreenId
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.ranking.userlist.UserProfileNavigator
import app.ui.binding.SearchItemBinding
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.notification.detail.NotificationDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import javax.inject.Inject
import ui.popup.PopUpManager

class NotificationDetailFragment : DaggerFragment(),
        MainUiMarker,
        ScreenLogProvider {

    private val screenId = ScreenId.NOTIFICATION_DETAIL

    /**
     * The binding is kept across view recreation, so onCreateView returns the same root instead of
     * inflating again.
     */
    private var binding: SearchItemBinding? = null

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var mediaRouter: PopUpManager

    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * The view model is resolved lazily on first use, after injection has filled viewModelFactory.
     */
    private val viewModel: NotificationDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotificationDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.apply {
            // Registering both observers here ties the view model's disposables and in-view
            // logging to the fragment lifecycle.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }

    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {

        // Entering slides in from the bottom; leaving slides out toward the bottom.
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The layout is inflated only when no binding exists yet.
        return binding?.root ?: run {
            binding = DataBindingUtil.inflate(inflater, R.layout.notification_detail_fragment, container, false)
            binding!!.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setItemData(viewModel)
        // Observing with viewLifecycleOwner drops the old observer when the view is destroyed, so
        // a recreated view does not receive each event twice.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        // This runs on every onViewCreated, so a recreated view hands the same bundle to the view
        // model again. Without arguments or a bundle, the view model receives nothing.
        arguments?.getParcelable<NotificationDetailBundle>(KEY_BUNDLE)?.let {
            viewModel.setBundle(it)
        }
    }

    override val screenLogSource: ScreenId? get() {

        return screenId
    }

    override val screenLogContent: ScreenLogContent? get() {

        // The result is null when there is no bundle or the bundle has no notificationId, so the
        // screen is logged without content.
        return (arguments?.getParcelable<NotificationDetailBundle>(KEY_BUNDLE))?.let { bundle ->
            bundle.notificationId?.let {
                ScreenLogContent.ForNotification(notificationId = it)
            }
        }
    }

    /**
     * Each case builds the target screen and adds it on top through contentNavigator.
     */
    private fun onNavigationEventReceive(navigation: NotificationDetailNavigation) {
        when (navigation) {
            is NotificationDetailNavigation.OpenAlbum -> {
                // The album screen gets a playback bundle for that single album, so playback from
                // it covers only this album.
                val albumFragment = AlbumDetailFragment.newInstance(AlbumDetailBundle(
                        albumId = navigation.albumId,
                        mediaPlaylistType = MediaPlaylistType.Album,
                        playbackUseCaseBundle = PlaybackUseCaseBundle.ForSingleAlbum(navigation.albumId, MediaPlaylistType.Album)
                ))
                contentNavigator.add(albumFragment)

            }
            is NotificationDetailNavigation.OpenUser -> {
                val fragment = userProfileRouter.createProfileFragment(navigation.userId)
                contentNavigator.add(fragment)
            }
            is NotificationDetailNavigation.OpenPlaylist -> {
                // Built the same way as the album case, but for one playlist.
                val playlistFragment = PlaylistDetailFragment.newInstance(PlaylistDetailBundle(
                        playlistId = navigation.playlistId,
                        mediaPlaylistType = MediaPlaylistType.Playlist,
                        playbackUseCaseBundle = PlaybackUseCaseBundle.ForSinglePlaylist(navigation.playlistId, MediaPlaylistType.Playlist)
                ))
                contentNavigator.add(playlistFragment)
            }
        }
    }

    companion object {
        /**
         * newInstance writes under this key, and the view setup and screen logging read from it.
         */
        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(bundle: NotificationDetailBundle): NotificationDetailFragment {
            return NotificationDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
            }
        }
    }
}
