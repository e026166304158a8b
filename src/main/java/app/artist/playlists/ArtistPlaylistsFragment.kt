/*
 * Shows the playlists an artist appears on and connects the arguments bundle, the ViewModel and
 * navigation. newInstance stores the bundle under "key_bundle". onCreate hands that bundle to the
 * ViewModel and registers the ViewModel's and the logging lifecycle observers. onCreateView
 * inflates the layout once, and onViewCreated binds the ViewModel and turns its navigation events
 * into opening the playlist detail screen. The screen log content reads the same key again.
 */
package app.artist.playlists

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
import app.ui.binding.ArtistPlaylistsBindingImpl
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.artist.playlist.ArtistPlaylistsBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import javax.inject.Inject

/**
 * アーティストに紐づくプレイリスト一覧画面のためのFragment。
 */
class ArtistPlaylistsFragment : DaggerFragment(), Marker, ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * ログ送信のためのライフサイクルオブザーバー。
     */
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * 当画面から別画面に遷移する際に使用するナビゲーター。
     */
    @Inject
    lateinit var contentNavigator: FragmentNavigator

    /**
     * プレイリスト一覧での各種ユーザーアクションの起点となるViewModelのインスタンス。
     */
    private val viewModel by lazy {
        // Created lazily, so viewModelFactory must already be injected; DaggerFragment injects in
        // onAttach, before onCreate first touches this property.
        ViewModelProvider(this, viewModelFactory)[ArtistPlaylistsViewModel::class.java]
    }

    /**
     * Kept across view recreation; onCreateView reuses it instead of inflating again.
     */
    private var binding: ArtistPlaylistsBindingImpl? = null

    override val screenLogSource: ScreenId
        get() = ScreenId.ARTIST_DETAIL_APPEARS_ON_PLAYLIST

    override val screenLogContent: ScreenLogContent?
        get() {
            val bundle = arguments?.getParcelable<ArtistPlaylistsBundle>("key_bundle")
            // The artist is reported only when both the bundle and its artist ID exist; otherwise
            // no content is logged.
            return if (bundle != null && bundle.artistId != null) {
                ScreenLogContent.ForArtist(artistId = bundle.artistId)
            } else {
                null
            }
        }

    // Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the observers are added, because the ViewModel's lifecycle callbacks return
        // early when no artist ID has been set.
        arguments
            ?.getParcelable<ArtistPlaylistsBundle>("key_bundle")
            ?.let(viewModel::setBundle)

        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only on the first call; later calls, for example when the view is rebuilt from
        // the back stack, return the root of the earlier binding.
        binding = binding ?: DataBindingUtil.inflate(inflater, R.layout.artist_playlists_fragment, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelをBindingに設定
        binding?.setToolbarState(viewModel)

        // ViewModelのイベントをコンテンツ遷移に引き渡す
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    // ViewModel event

    private fun onNavigationEventReceive(event: ArtistPlaylistsNavigation) {
        when (event) {
            is ArtistPlaylistsNavigation.ToPlaylistDetail -> navigateToPlaylistDetail(event)
        }
    }

    /**
     * プレイリスト詳細へ遷移する。
     *
     * @param event プレイリストから詳細へのイベント情報
     */
    private fun navigateToPlaylistDetail(event: ArtistPlaylistsNavigation.ToPlaylistDetail) {
        val bundle = PlaylistDetailBundle(
            playlistId = event.playlistId,
            mediaPlaylistType = event.mediaPlaylistType,
            playbackUseCaseBundle = event.playbackUseCaseBundle
        )
        // The detail screen receives the playlist type and playback bundle that the ViewModel
        // built from the artist ID and the tapped index.
        contentNavigator.add(PlaylistDetailFragment.newInstance(bundle))
    }

    companion object {

        fun newInstance(bundle: ArtistPlaylistsBundle): ArtistPlaylistsFragment {
            return ArtistPlaylistsFragment().apply {
                arguments = Bundle().apply {
                    // onCreate and the screen log read this same key back; any other key would
                    // leave the ViewModel without an artist ID.
                    putParcelable("key_bundle", bundle)
                }
            }
        }

    }

}
