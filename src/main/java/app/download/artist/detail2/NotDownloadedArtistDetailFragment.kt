/*
 * Hosts the screen for one artist's albums that are not downloaded. In onCreate it ties the view
 * model's disposable observer and the logging observer to the fragment lifecycle. In onViewCreated
 * it binds the view model to the layout and observes navigation, dialog and dialog-result events,
 * then passes the argument bundle to the view model. Dialog events become popups queued on the
 * PopUpManager. Dismissing the not-available alert deletes that track, and confirming download-all
 * starts downloading every track.
 */
package app.download.artist.detail2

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
import app.ui.binding.ItemStateBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import javax.inject.Inject
import fm.awa.liverpool.ui.download.not_downloaded.artist.detail.NotDownloadedArtistDetailBundle

class NotDownloadedArtistDetailFragment : DaggerFragment(), Marker, ScreenLogProvider {
	companion object {
		/**
		 * The bundle is stored under "key_bundle", the same key that screenLogContent and
		 * onViewCreated read back.
		 */
		fun newInstance(bundle: NotDownloadedArtistDetailBundle): NotDownloadedArtistDetailFragment {
			return NotDownloadedArtistDetailFragment().apply {
				arguments = Bundle().also {
					it.putParcelable("key_bundle", bundle)
				}
			}
		}
	}

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory


	@Inject
	lateinit var contentNavigator: FragmentNavigator

	@Inject
	lateinit var popUpNavigator: PopUpManager

	@Inject
	lateinit var loggingLifecycleObserver: InViewOwner

	/**
	 * Lazy, so the injected factory is in place before first use; all three view models are scoped
	 * to this fragment.
	 */
	private val viewModel: NotDownloadedArtistDetailViewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(
			NotDownloadedArtistDetailViewModel::class.java
		)
	}

	private val blurredAlertViewModel: BlurredAlertViewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(
			BlurredAlertViewModel::class.java
		)
	}

	private val confirmationViewModel: ConfirmationDialogViewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(
			ConfirmationDialogViewModel::class.java
		)
	}

	private var binding: ItemStateBinding? = null

	override val screenLogSource: ScreenId = ScreenId.NOT_DOWNLOADED_ARTIST_DETAIL

	/**
	 * Recomputed on every read; it is null when there are no arguments, no bundle or no artistId.
	 */
	override val screenLogContent: ScreenLogContent?
		get() = arguments?.getParcelable<NotDownloadedArtistDetailBundle>(
			"key_bundle"
		)?.artistId?.let { ScreenLogContent.ForArtist(it) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		lifecycle.addObserver(viewModel.disposableObserver)
		lifecycle.addObserver(loggingLifecycleObserver)
	}


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// The binding outlives the view, so later calls reuse the first inflated root instead of
		// inflating again.
		if (binding == null) {
			binding = DataBindingUtil.inflate(
				inflater,
				R.layout.not_downloaded_artist_detail_fragment,
				container, false
			)
			return binding!!.root
		}
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding?.let { it.model = viewModel }

		// Observed with viewLifecycleOwner so observers stop with the view; EventObserver passes
		// each event's content to the handler.
		viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
		viewModel.uiEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
		blurredAlertViewModel.events.observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEventReceive))
		confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))

		// Without a bundle setArtistId is never called.
		arguments?.getParcelable<NotDownloadedArtistDetailBundle>("key_bundle")?.let {
			viewModel.setArtistId(it)
		}

	}

	private fun onNavigationEventReceive(event: NotDownloadedArtistDetailNavigation) {
		when (event) {
			NotDownloadedArtistDetailNavigation.Back -> {
				contentNavigator.goBack()
			}
		}
	}

	/**
	 * Both popups receive this fragment along with their bundle, and the dialog results are
	 * handled by the two dialog handlers below.
	 */
	private fun onDialogEventReceive(event: NotDownloadedArtistDetailDialogEvent) {
		when (event) {
			NotDownloadedArtistDetailDialogEvent.DownloadAllRequest -> {
				ConfirmationDialogBundle.NotDownloadedDownloadAll().also {
					popUpNavigator.enqueuePopUp(
						ConfirmationDialogFragment.newInstance(this, it)
					)
				}
			}

			is NotDownloadedArtistDetailDialogEvent.NotAvailableTrack -> {
				BlurredAlertDialogBundle.NotAvailableTrack(
					event.trackId
				).also {
					popUpNavigator.enqueuePopUp(
						BlurredAlertDialogFragment.newInstance(
							this,
							it
						)
					)
				}
			}
		}
	}

	/**
	 * Only a Dismiss of the NotAvailableTrack alert acts, deleting the track whose id that bundle
	 * carries; every other type or bundle is ignored.
	 */
	private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
		when (event.type) {
			BlurredAlertDialogEvent.Type.Dismiss -> {
				when (event.bundle) {

					is BlurredAlertDialogBundle.NotAvailableTrack -> {
						viewModel.deleteTrack(event.bundle.trackId)
					}
					else -> {}
				}
			}
			else -> {}
		}
	}

	/**
	 * Only the positive button on the NotDownloadedDownloadAll confirmation starts the download;
	 * other buttons and bundles do nothing.
	 */
	private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
		when (event.type) {
			ConfirmationDialogEvent.ButtonType.Positive -> {
				when (event.bundle) {

					is ConfirmationDialogBundle.NotDownloadedDownloadAll -> {
						viewModel.downloadAllTracks()
					}
					else -> {}
				}
			}
			else -> {}
		}
	}
}
