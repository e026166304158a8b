/*
 * Hosts the photo-search failure view, with its view model built from an injected factory. It
 * plays the bottom-to-top enter animation at most once. It also carries the header progress across
 * view recreation and saved state. onStop copies the progress from the view, onSaveInstanceState
 * writes it, onCreate reads it back, and onViewCreated pushes it into the fresh view.
 */
package fm.awa.liverpool.ui.search.photo.failure

import app.search.photo.failure.injector.SearchFromPhotoController

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

import app.analytics.screen.ScreenId
import app.ui.binding.PhotoSearchFailureBinding
import app.launch.FragmentNavigator
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import ui.databinding.dataBinding

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class SearchFromPhotoFailureFragment :
    DaggerFragment(R.layout.search_from_photo_failure_fragment),
    MainUiMarker, ScreenLogProvider {

    override val screenLogSource = ScreenId.SEARCH_BY_PHOTO_RESULT_NORMAL
    override val screenLogContent: ScreenLogContent? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var helper: FragmentNavigator

    @Inject
    lateinit var sharedHelper: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val binding: PhotoSearchFailureBinding by dataBinding()

    /**
     * Lazy so that the factory is read only once it is first used in onCreate. By then
     * DaggerFragment has already filled the injected fields.
     */
    private val viewModel: SearchFromPhotoController by lazy {
        ViewModelProvider(this, viewModelFactory).get(SearchFromPhotoController::class.java)
    }

    // headerのmotion progressを再適用するために保持する
    private var headerAnimationProgress = 0f

    // bottom_to_topアニメーションは一度だけ再生する
    private val animationPlayed = AtomicBoolean(false)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle observers are registered in onCreate, so they follow this fragment's
        // lifecycle from creation on.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        // A restored fragment counts the animation as already played, so recreation does not
        // replay it. A missing State falls back to progress 0f.
        if (savedInstanceState != null) {
            headerAnimationProgress =
                savedInstanceState.getParcelable<State>(KEY_STATE)?.headerAnimationProgress ?: 0f
            animationPlayed.set(true)
        }
    }

    /**
     * compareAndSet flips false to true only on the first enter. The first enter gets the 300
     * animation and later enters get null. Exit transitions return null without using up the flag.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        if (enter && animationPlayed.compareAndSet(false, true)) {
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        } else {
            null
        }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_STATE, State(headerAnimationProgress))
    }

    /**
     * The progress is read from the view before super.onStop, while the binding's view is still in
     * place.
     */
    override fun onStop() {
        headerAnimationProgress = binding.failureView.headerAnimationProgress
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved progress is applied to the view before the view model is bound.
        binding.failureView.headerAnimationProgress = headerAnimationProgress
        binding.failureData = viewModel
    }

    @Parcelize
    data class State(
        val headerAnimationProgress: Float,
    ) : Parcelable

    companion object {
        private const val KEY_STATE = "key_state"

        fun newInstance() = SearchFromPhotoFailureFragment()
    }
}
