/*
 * Shows the player jacket artwork and connects it to a PlayerArtworkViewModel obtained from
 * viewModelFactory. newInstance stores a PlayerDetailJacketBundle in the arguments, and onCreate
 * passes it to the view model when present. onCreate also ties the view model's disposableObserver
 * to the fragment lifecycle. After the view exists, each successful jacket image load reports the
 * jacket view's shared views to the view model as TransitionViewRef objects.
 */
package app.player.artwork

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.ui.binding2.ImageCallback
import app.ui.transition.TransitionViewRef
import fm.awa.liverpool.R
import app.ui.binding.PlayerDetailJacketBinding
import fm.awa.liverpool.ui.player.detail.jacket.PlayerDetailJacketBundle
import ui.databinding.dataBinding

class PlayerDetailJacketFragment : BaseFragment(R.layout.player_detail_jacket_fragment) {

    /**
     * Must be assigned before onCreate runs, because the lazy viewModel reads it there; otherwise
     * access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: PlayerDetailJacketBinding by dataBinding()
    private val viewModel: PlayerArtworkViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PlayerArtworkViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
            ?.getParcelable<PlayerDetailJacketBundle>(KEY_BUNDLE)
            ?.let { bundle ->
                viewModel.bindJacketBundle(bundle)
            }
        // Registered in every onCreate, even when no bundle was supplied.
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.jacketView.setImageLoadListener(object : ImageCallback {
            override fun onSuccess() {
                // The image may finish loading after the fragment has been detached.
                if (isAdded && activity != null && this@PlayerDetailJacketFragment.view != null) {
                    viewModel.onSharedElementsPrepared(
                        binding.jacketView.getSharedViews().map { TransitionViewRef(it) }
                    )
                }
            }

            // Load failures are ignored, so no shared elements are reported.
            override fun onError() {}
        })
    }

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(bundle: PlayerDetailJacketBundle) = PlayerDetailJacketFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_BUNDLE, bundle) }
        }
    }
}
