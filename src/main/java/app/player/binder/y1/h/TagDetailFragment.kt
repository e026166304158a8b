/*
 * Runs the tag detail screen. It reads the tag bundle from its arguments, passes it to the view
 * model, and binds the view model to the layout. The view model's navigation and page events are
 * then turned into fragment pushes, deep links or queued pop-ups. Shadow views reported through
 * ShadowListener are held until the next exit transition maps them to shared-element names. If the
 * alert for an unavailable tag is dismissed, the screen goes back.
 */
package app.player.binder.y1.h

import fm.awa.liverpool.ui.tag.detail.TagDetailBundle
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.AbstractLabeledSubViewBinding
import app.events.EventObserver
import app.artist.transition.ShadowListener
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.ui.transition.TransitionViewRef
import app.deeplink2.DeepLinkNavigator
import fm.awa.liverpool.ui.edit_playlist.EditPlaylistBundle
import app.edit.playlist.track.EditPlaylistFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import ui.popup.PopUpManager
import app.ranking.userlist.UserProfileNavigator
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class TagDetailFragment : DaggerFragment(), Marker, ShadowListener, ScreenLogProvider {

	companion object {
		/**
		 * The bundle is stored under "key_bundle", the same key that onCreate and screenLogContent
		 * read back, so the three must stay in step.
		 */
		fun newInstance(bundle: TagDetailBundle) = TagDetailFragment().apply {
			arguments = Bundle().apply {
				putParcelable("key_bundle", bundle)
			}
		}
	}

	/**
	 * Kept after the view is destroyed, so onCreateView hands back the same inflated root when the
	 * fragment returns from the back stack.
	 */
	private var binding: AbstractLabeledSubViewBinding? = null

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	@Inject
	lateinit var contentNavigator: FragmentNavigator

	@Inject
	lateinit var deepLinkNavigator: DeepLinkNavigator

	@Inject
	lateinit var userProfileRouter: UserProfileNavigator

	@Inject
	lateinit var popUpNavigator: PopUpManager

	@Inject
	lateinit var loggingLifecycleObserver: InViewOwner

	override val screenLogSource = ScreenId.TAG_DETAIL

	/**
	 * Both view models are created lazily from the injected factory, so they must not be read
	 * before injection has set viewModelFactory.
	 */
	private val tagDetailViewModel: TagDetailViewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(TagDetailViewModel::class.java)
	}

	private val blurredAlertViewModel: BlurredAlertViewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
	}

	/**
	 * Holds the latest shadow views until an exit transition takes them; getAndSet(null) lets each
	 * list be used only once.
	 */
	private val sharedElementViewRefs: AtomicReference<List<TransitionViewRef>?> = AtomicReference(null)

	private fun navigateToDeepLink(event: TagDetailNavigation.ToDeepLink) {
		deepLinkNavigator.navigateTo(uri = Uri.parse(event.deepLink))
	}

	private fun navigateToEditPlaylist(event: TagDetailNavigation.ToEditPlaylist) {
		contentNavigator.add(
			EditPlaylistFragment.newInstance(
				EditPlaylistBundle(
					tagName = event.tagName
				)
			)
		)
	}

	private fun navigateToPlaylistDetail(event: TagDetailNavigation.ToPlaylistDetail) {
		val playlistDetailFragment = PlaylistDetailFragment.newInstance(
			bundle = PlaylistDetailBundle(
				playlistId = event.playlistId,
				mediaPlaylistType = event.mediaPlaylistType,
				playbackUseCaseBundle = event.playbackUseCaseBundle
			)
		)
		// Shared elements are set inside the replace call, so the playlist detail screen can
		// animate from the views carried in the event.
		contentNavigator.replaceTo(playlistDetailFragment) {
			setSharedElements(this@TagDetailFragment, playlistDetailFragment, event.sharedElementViewRefs)
		}
	}

	private fun navigateToTagDetail(event: TagDetailNavigation.ToTagDetail) {
		// Pushes another instance of this same fragment for the new tag and leaves the current one
		// underneath.
		contentNavigator.add(
			newInstance(
				TagDetailBundle(
					tagId = event.tagId
				)
			)
		)
	}

	private fun navigateToUserProfile(event: TagDetailNavigation.ToUserProfile) {
		contentNavigator.add(userProfileRouter.createProfileFragment(userId = event.userId))
	}

	/**
	 * Only a Dismiss of the NotAvailableTag dialog does anything, and it leaves this screen; other
	 * types and bundles are ignored.
	 */
	private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
		when (event.type) {
			BlurredAlertDialogEvent.Type.Dismiss -> {
				when (event.bundle) {
					is BlurredAlertDialogBundle.NotAvailableTag -> {
						contentNavigator.goBack()
					}
					else -> {}
				}
			}
			else -> {}
		}
	}

	private fun onDialogEventReceive(event: TagDetailDialogEvent) {
		when (event) {
			is TagDetailDialogEvent.NotAvailable -> {
				// The alert is queued through the pop-up manager rather than shown at once, and
				// its NotAvailableTag bundle is what the dismiss handler checks for.
				popUpNavigator.enqueuePopUp(
					BlurredAlertDialogFragment.newInstance(
						target = this,
						bundle = BlurredAlertDialogBundle.NotAvailableTag(
							tagId = event.tagId
						)
					)
				)
			}
		}
	}

	private fun onNavigationEventReceive(event: TagDetailNavigation) {
		// Each subclass of the sealed navigation type is routed to its own handler.
		when (event) {
			is TagDetailNavigation.ToDeepLink -> navigateToDeepLink(event)
			is TagDetailNavigation.ToTagDetail -> navigateToTagDetail(event)
			is TagDetailNavigation.ToPlaylistDetail -> navigateToPlaylistDetail(event)
			is TagDetailNavigation.ToUserProfile -> navigateToUserProfile(event)
			is TagDetailNavigation.ToEditPlaylist -> navigateToEditPlaylist(event)
		}
	}

	// region ScreenLogProvider

	override val screenLogContent: ScreenLogContent? get() {
		// Gives null when the arguments, the bundle or its tagId are missing, so no tag content is
		// logged.
		return arguments?.getParcelable<TagDetailBundle>("key_bundle")?.tagId?.let {
			ScreenLogContent.ForTag(
				tagId = it
			)
		}
	}

	// endregion ScreenLogProvider

	// region ShadowListener

	override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
		sharedElementViewRefs.set(viewRefs)
		// The stored views are mapped to the transition names once, on the next exit transition
		setExitSharedElementCallback(object : SharedElementCallback() {
			override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
				// Views are paired with names by position. For example, with names ["a","b"] and
				// two refs whose second view is null, only "a" is mapped, and refs past the end of
				// names are skipped by getOrNull.
				sharedElementViewRefs.getAndSet(null)?.forEachIndexed { index, viewRef ->
					val view = viewRef.getView()
					if (view != null) {
						names?.getOrNull(index)?.let { name ->
							sharedElements?.set(name, view)
						}
					}
				}
			}
		})
	}

	// endregion ShadowListener

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The bundle reaches the view model here, before onViewCreated starts observing its
		// events.
		arguments?.getParcelable<TagDetailBundle>("key_bundle")?.let { bundle ->
			tagDetailViewModel.setBundle(bundle)
		}
		// These are added to the fragment's lifecycle, not the view's, so they keep running while
		// only the view is torn down.
		lifecycle.apply {
			addObserver(tagDetailViewModel.disposableObserver)
			addObserver(loggingLifecycleObserver)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Inflates only on the first call. Later calls reuse the cached binding, which is attached
		// with attachToRoot false.
		return binding?.root ?: DataBindingUtil
			.inflate<AbstractLabeledSubViewBinding>(inflater, R.layout.tag_detail_fragment, container, false)
			.also { binding = it }
			.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Sets the view model as the layout's item before any event observers are attached.
		binding?.setItem(tagDetailViewModel)

		// Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
		// registering them again on the next onViewCreated does not stack them.
		tagDetailViewModel.navigationEvents.observe(
			viewLifecycleOwner,
			EventObserver {
				onNavigationEventReceive(it)
			}
		)

		tagDetailViewModel.pageEvents.observe(
			viewLifecycleOwner,
			EventObserver {
				onDialogEventReceive(it)
			}
		)

		blurredAlertViewModel.events.observe(
			viewLifecycleOwner,
			EventObserver {
				onBlurredAlertDialogEventReceive(it)
			}
		)
	}
}
