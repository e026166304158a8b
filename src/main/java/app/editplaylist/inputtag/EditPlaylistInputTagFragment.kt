/*
 * Runs the tag-input screen. It binds the view model to the layout, turns the view model's Close
 * event into the navigator's goBack, and moves the input cursor to the end shortly after each tag
 * selection. onCreate registers lifecycle observers for the view model's disposables and for
 * logging. onViewCreated makes the view-bound subscriptions, and onDestroyView clears them, so
 * each recreated view subscribes afresh.
 */
package app.editplaylist.inputtag

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PlaylistInputTagBinding
import app.events.EventObserver
import app.ui.keyboard.delegate
import app.ui.keyboard.KeyboardAdjustMethod
import app.launch.FragmentNavigator
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import ui.databinding.dataBinding

class EditPlaylistInputTagFragment : BaseFragment(R.layout.edit_playlist_input_tag_fragment), MainUiMarker, ScreenLogProvider {

    override var screenLogContent: ScreenLogContent? = null
    override val screenLogSource = ScreenId.PLAYLIST_EDIT_TAG

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val binding by dataBinding<PlaylistInputTagBinding>()

    /**
     * Lazy, so viewModelFactory must already be injected when onCreate first reads viewModel.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(EditPlaylistInputTagViewModel::class.java) }

    private val keyboardAdjustMethodChanger by delegate(KeyboardAdjustMethod.RESIZE)
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the view model's onStart subscriptions to this fragment's lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the same CompositeDisposable usable, so the
        // subscription added in the next onViewCreated is not disposed at once.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the RESIZE keyboard adjustment for the lifetime of this view.
        keyboardAdjustMethodChanger.apply(viewLifecycleOwner)
        binding?.viewData = viewModel
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))

        // Each submit from onTagSelected is handled 100 ms later on the main thread. Errors are
        // only logged.
        viewModel.submitObservable.delay(INPUT_IDLE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onInputIdle, {
                    Timber.d(it)
                }).also(disposables::add)

    }

    private fun onNavigationEventReceive(event: EditPlaylistInputTagNavigation) {
        when (event) {
            is EditPlaylistInputTagNavigation.Close -> contentNavigator.goBack()
        }
    }

    /**
     * The Unit parameter only matches subscribe's consumer signature. Nothing happens when the
     * binding is null.
     */
    private fun onInputIdle(unit: Unit) = binding?.inputTagView?.moveCursorToEnd()

    companion object {
        fun newInstance(): EditPlaylistInputTagFragment = EditPlaylistInputTagFragment()

        // Delay, in milliseconds, between a tag selection and the cursor move.
        private const val INPUT_IDLE_TIMEOUT_MS = 100L
    }
}
