/*
 * Hosts the album detail of the room-request flow. The view model comes from the injected factory
 * and is created lazily. In onCreate the fragment passes it the album bundle and adds its
 * disposable observer and the logging observer to the fragment lifecycle. In onViewCreated the
 * fragment hands the view model to the toolbar binding as both its data and its listener.
 */
package app.room.request.album.line

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.ui.binding.SubTitleToolbarBinding6
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.room.request.album.detail.RoomRequestAlbumDetailBundle
import javax.inject.Inject
import ui.databinding.dataBinding

/**
 * Album detail inside the room-request screen; a tapped track is requested for the room.
 */
class RoomRequestAlbumDetailFragment : DaggerFragment(R.layout.room_request_album_detail_fragment), MainUiMarker, ScreenLogProvider {

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * bundleOf stores the parcelable under KEY_BUNDLE; onCreate reads it back from the same
         * key.
         */
        fun newInstance(bundle: RoomRequestAlbumDetailBundle) =
            RoomRequestAlbumDetailFragment().apply { arguments = bundleOf(KEY_BUNDLE to bundle) }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val binding: SubTitleToolbarBinding6 by dataBinding()

    /**
     * Lazy, so the injected factory is first read only after injection has run.
     */
    private val viewModel: RoomRequestAlbumDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RoomRequestAlbumDetailViewModel::class.java)
    }

    override val screenLogSource = ScreenId.ROOM_REQUEST_ALBUM_DETAIL

    /**
     * Recomputed on each read, so it follows the current request room id.
     */
    override val screenLogContent: ScreenLogContent?
        get() = viewModel.createScreenLogContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle must reach the view model before its onStart, which loads nothing without it.
        arguments?.getParcelable<RoomRequestAlbumDetailBundle>(KEY_BUNDLE)?.let { viewModel.setBundle(it) }
        // Added after setBundle, so the lifecycle callbacks reach a view model that already holds
        // its album id.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same view model object supplies the toolbar's title fields and receives its back and
        // close clicks.
        binding.setToolbarItem(viewModel)
    }
}
