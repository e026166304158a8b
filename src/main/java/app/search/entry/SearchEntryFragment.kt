/*
 * Hosts the search entry screen: it binds SearchEntryViewModel to the layout, then turns the
 * ViewModel's navigation, GalraTro and dialog events into fragment transactions, service stops and
 * pop-ups. Starting auto GalraTro runs dialog, then confirmation, then permission: the dialog
 * event enqueues a ConfirmationDialogFragment targeting the parent fragment, and a Positive answer
 * arriving through the parent-scoped ConfirmationDialogViewModel calls requestRecordAudio. The
 * arguments carry a SearchEntryBundle under key_bundle, read for screen logging and, once per
 * arguments, to seed the ViewModel.
 */
package app.search.entry

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.music.recognition.history.GalraTroHistoryFragment
import app.music.recognition.listening.GalraTroListeningFragment
import app.search.photo.component.SearchSeeAllType
import app.search.ui.SearchNavigator
import app.ui.binding.PortSearchEntryBindingImpl
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import fm.awa.common.extension.orFalse
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import fm.awa.liverpool.ui.music_recognition.auto.AutoGalraTroService
import fm.awa.liverpool.ui.search.entry.SearchEntryBundle
import fm.awa.liverpool.ui.search.see_all.SearchSeeAllBundle
import javax.inject.Inject
import permissions.dispatcher.PermissionRequest
import ui.databinding.dataBinding
import ui.popup.PopUpManager

class SearchEntryFragment : DaggerFragment(R.layout.search_entry_fragment), ScreenLogProvider {

    companion object Factory {

        /**
         * A null bundle leaves arguments unset, so screenLogContent is null and onViewCreated
         * passes null to applyEntryBundle on every view creation.
         */
        fun newInstance(bundle: SearchEntryBundle?): SearchEntryFragment {
            return SearchEntryFragment().apply {
                if (bundle == null) return@apply

                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }

    // MusicRecognitionのDialogに対するイベント
    private fun onDialogEventReceive(event: SearchEntryDialogEvent) {
        when (event) {
            is SearchEntryDialogEvent.ShowGalraTroDialogEvent -> showStartGalraTroDialog()
        }
    }

    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        // Only a Positive press on a SearchEntryStartAutoGalraTro dialog acts; other button types
        // and other bundles arriving through the shared parent ViewModel are ignored.
        when (event.type) {
            ConfirmationDialogEvent.ButtonType.Positive -> {
                // パーミッションをリクエストする
                if (event.bundle is ConfirmationDialogBundle.SearchEntryStartAutoGalraTro) {
                    requestRecordAudio()
                }
            }
            else -> {
            }
        }
    }

    // 自動音楽認識に関するイベント
    private fun onGalraTroEventReceive(event: GalraTroEvent) {
        when (event) {
            is GalraTroEvent.StopAutoGalraTro -> {
                // The activity serves as the context for the stop intent, so nothing happens while
                // the fragment is detached.
                activity?.run {
                    stopService(AutoGalraTroService.newIntent(this))
                }
            }
        }
    }

    // ナビゲーションに関するイベント
    private fun onNavigationEventReceive(event: SearchEntryNavigation) {
        when (event) {
            is SearchEntryNavigation.ToGalraTro -> requestRecordAudioRetry()
            is SearchEntryNavigation.Dismiss -> navigateToSearchTab()
            is SearchEntryNavigation.ToSeeAll -> navigateToSeeAll(event.query, event.seeAllType)
        }
    }

    /**
     * The package: URI built from this app's package name opens the system details page for this
     * app, where its permissions, such as the microphone, can be changed.
     */
    private fun openAppSettings(view: View) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse("package:" + requireContext().packageName)
        startActivity(intent)
    }

    private val screenType = ScreenId.SEARCH

    private val binding: PortSearchEntryBindingImpl by dataBinding()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which must come after Dagger has injected viewModelFactory; here
     * the first access is in onCreate, after super.onCreate.
     */
    private val viewModel: SearchEntryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SearchEntryViewModel::class.java)
    }

    /**
     * Scoped to the parent fragment rather than this one, the same parent that
     * showStartGalraTroDialog hands to the dialog; null when there is no parent, and then
     * confirmation events are not observed.
     */
    private val parentViewModel: ConfirmationDialogViewModel? by lazy {
        parentFragment?.let {
            ViewModelProvider(it, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
        }
    }

    @Inject
    lateinit var popUpNavigator: PopUpManager
    @Inject
    lateinit var contentNavigator: FragmentNavigator
    @Inject
    lateinit var searchNavigator: SearchNavigator
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    fun startGalraTroService() {
        activity?.let {
            // ContextCompat uses startForegroundService on API 26 and later and startService
            // below; with no activity nothing starts.
            ContextCompat.startForegroundService(it, AutoGalraTroService.newIntent(it))
        }
    }

    /**
     * Continues the permission request immediately, with no rationale UI shown first.
     */
    fun handlePermissionRequest(request: PermissionRequest) {
        request.proceed()
    }

    // GalraTroHistoryFragmentへ遷移する
    private fun navigateToSearchTab() {
        // Adds on top of the current content, unlike navigateToGalraTroResult, which
        // replaces it.
        contentNavigator.add(GalraTroHistoryFragment.newInstance())
    }

    fun navigateToGalraTroResult() {
        contentNavigator.replace(GalraTroListeningFragment.createInstance())
    }

    // SeeAll画面に遷移する。
    private fun navigateToSeeAll(query: String, seeAllType: SearchSeeAllType) {
        searchNavigator.showSeeAll(SearchSeeAllBundle(query, seeAllType))
    }

    private fun showStartGalraTroDialog() {
        // With no parent fragment the dialog is never queued, so no confirmation can follow.
        parentFragment?.let { fragment ->
            popUpNavigator.enqueuePopUp(
                    ConfirmationDialogFragment.newInstance(
                            fragment,
                            ConfirmationDialogBundle.SearchEntryStartAutoGalraTro()
                    )
            )
        }
    }

    // マイクの使用許可を促すSnackbarを表示する
    fun showMicrophoneSnackbar() {
        // requireActivity throws if the fragment is not attached; the snackbar is anchored to the
        // activity's content view rather than this fragment's view.
        Snackbar.make(requireActivity().requireViewById<View>(android.R.id.content),
                fm.awa.common.R.string.music_recognition_allow_use_microphone,
                Snackbar.LENGTH_SHORT).show()
    }

    // 設定画面を開くアクション付きのSnackbarを表示する
    fun showMicrophoneSettingsSnackbar() {
        Snackbar.make(requireActivity().requireViewById<View>(android.R.id.content),
                fm.awa.common.R.string.music_recognition_allow_use_microphone,
                Snackbar.LENGTH_SHORT).setAction(fm.awa.common.R.string.music_recognition_allow_use_microphone_setting) { openAppSettings(it) }.show()
    }

    /**
     * Null unless arguments hold a bundle with a non-null query; for example a query of "abc"
     * yields ScreenLogContent.ForSearch("abc").
     */
    override val screenLogContent: ScreenLogContent? get() {
        return arguments
                ?.getParcelable<SearchEntryBundle>("key_bundle")
                ?.query
                ?.let(ScreenLogContent::ForSearch)
    }

    override val screenLogSource: ScreenId get() = screenType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val lifecycle = lifecycle
        // The ViewModel's disposable observer follows the fragment lifecycle, not the view
        // lifecycle, so it is registered once here rather than in onViewCreated.
        lifecycle.addObserver(viewModel.disposableObserver)

        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The platform callback is passed on to a two-argument onRequestPermissionsResult with
        // only the request code and grant results.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        binding.setViewData(viewModel)

        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and registered again when it is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            onNavigationEventReceive(it)
        })

        viewModel.galraTroEvent.observe(viewLifecycleOwner, EventObserver {
            onGalraTroEventReceive(it)
        })

        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver {
            onDialogEventReceive(it)
        })

        parentViewModel?.apply {
            // events is nullable, so confirmation handling is skipped when the parent ViewModel
            // has no event stream.
            events?.observe(viewLifecycleOwner, EventObserver {
                onConfirmationDialogEventReceive(it)
            })
        }

        // The entry bundle is used once per arguments. First view creation with
        // isToGalraTro true applies the bundle and starts the retry; a recreated view
        // finds key_initialized true and applies null with no retry.
        arguments?.getParcelable<SearchEntryBundle>("key_bundle")?.takeUnless {
            // This check runs before also writes the flag, so the first pass still reads false and
            // keeps the bundle.
            arguments?.getBoolean("key_initialized", false).orFalse()
        }
            .also {
                // Written even when there is no bundle or it was already used; with null arguments
                // this does nothing.
                arguments?.putBoolean("key_initialized", true)
            }
            .apply {
                // apply runs on a null receiver as well, so applyEntryBundle receives null
                // whenever the bundle is missing or already used.
                viewModel.applyEntryBundle(this)
                if (this?.toGalraTro.orFalse()) {
                    requestRecordAudioRetry()
                }
            }
    }
}
