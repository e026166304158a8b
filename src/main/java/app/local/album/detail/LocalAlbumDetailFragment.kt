/*
 * Hosts the local album detail screen. It obtains its view model through the injected factory and
 * ties the view model's subscriptions and the logging observer to its own lifecycle. It inflates
 * the data-binding layout once and keeps it. After subscribing to the view model's event streams,
 * it passes the album bundle from its arguments to the view model. The bundle travels under the
 * key "key_bundle": newInstance writes it, and it is read both for screen logging and for setting
 * up the view model.
 */
package app.local.album.detail

import fm.awa.liverpool.ui.local.album.detail.LocalAlbumDetailBundle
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
import app.ui.binding.LocalAlbumDetailBindingImpl
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import javax.inject.Inject

class LocalAlbumDetailFragment : DaggerFragment(),
        Marker,
        ScreenLogProvider {
    override val screenLogSource: ScreenId = ScreenId.LOCAL_MUSIC_ALBUM_DETAIL

    /**
     * Yields null when there are no arguments, no bundle, or a null albumMediaId; the inner
     * `return null` exits the getter itself, not just the let block.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<LocalAlbumDetailBundle>("key_bundle")?.let {
            ScreenLogContent.ForAlbum(it.albumMediaId ?: return null)
        }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var albumDetailFeature: FragmentNavigator

    @Inject
    lateinit var dialogFeature: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private var binding: LocalAlbumDetailBindingImpl? = null

    /**
     * The view model is created lazily, so the factory is only read on first use, in onCreate,
     * after DaggerFragment has injected it during onAttach.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(LocalAlbumDetailViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model's disposable observer lets its onStart and the other
        // callbacks follow the fragment's lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A binding kept from an earlier view is reused, so leaving and returning to the fragment
        // keeps the same root view instead of inflating again.
        return binding?.root ?: DataBindingUtil.inflate<LocalAlbumDetailBindingImpl>(inflater, R.layout.local_album_detail_fragment, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setHeaderState(viewModel)

        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))

        // The bundle is handed over only after the observers are attached; the view model reads it
        // in onStart, which runs after this method.
        arguments?.getParcelable<LocalAlbumDetailBundle>("key_bundle")?.also {
            viewModel.setBundle(it)
        }
    }

    private fun onNavigationEventReceive(event: LocalAlbumDetailNavigation) {
    }

    private fun onDialogEventReceive(event: LocalAlbumDetailDialogEvent) {
    }

    companion object LocalAlbumDetailFragmentFactory {
        /**
         * Stores the bundle under the same key that screenLogContent and onViewCreated read back.
         */
        fun newInstance(bundle: LocalAlbumDetailBundle): LocalAlbumDetailFragment {
            return LocalAlbumDetailFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }
}
