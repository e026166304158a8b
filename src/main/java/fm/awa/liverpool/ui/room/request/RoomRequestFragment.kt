/*
 * Shows the room request screen. In onCreate it copies the parcelled "key_bundle" argument into
 * the injected view model and its state, registers lifecycle observers and a back-press listener,
 * and shows the child fragment. Once the view exists it binds the view model and forwards its
 * events. A result becomes a fragment result keyed by RoomRequestResult.className, and a state
 * event pops the back stack. Alert results are observed from onResume.
 */
package fm.awa.liverpool.ui.room.request

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import basefragment.BaseBindingFragment
import app.events.EventObserver
import extensions.observeResult
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.RoomRequestFragmentBinding
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fragmentext.lazyInflate
import fragmentext.listen
import logging.LoggingLifecycleObserver
import navigation.NavigatorFactory
import roomrequest.RoomRequestChildNavigator
import app.search.track.RoomRequestViewModel
import roomrequestchild.RoomRequestChildFragment
import screentracking.ScreenTracker
import javax.inject.Inject

class RoomRequestFragment : BaseBindingFragment(R.layout.room_request_fragment) {
	@Inject lateinit var navigatorFactory: NavigatorFactory
	@Inject lateinit var roomRequestChildNavigator: RoomRequestChildNavigator
	@Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
	@Inject lateinit var viewModel: RoomRequestViewModel

	private val binding: RoomRequestFragmentBinding by lazyInflate()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Without a "key_bundle" argument, the view model and its state keep whatever values they
		// already hold.
		arguments?.getParcelable<RoomRequestBundle>("key_bundle")?.let { bundle ->
			viewModel.requestBundle = bundle

			with(viewModel.state) {
				isPrivate = bundle.isPrivate
				// The switch and the subtitle take the inverse of isPrivate, so a private bundle
				// turns the switch off and hides the subtitle.
				privateSwitch.set(bundle.isPrivate.not())
				// Color resource ids
				iconRes.set(if (bundle.isPrivate) 2131099862 else 2131099688)
				subtitleVisible.set(bundle.isPrivate.not())
			}
		}

		with(lifecycle) {
			addObserver(viewModel.observer)
			addObserver(loggingLifecycleObserver)
		}

		listen(requireActivity(), this) {
			viewModel.onBackPressed()
		}

		// This is skipped when restoring from saved state, because the fragment manager brings
		// back existing fragments itself.
		if (savedInstanceState == null) roomRequestChildNavigator.navigate(RoomRequestChildFragment(), false)
	}

	override fun onStart() {
		super.onStart()
		ScreenTracker.track(this)
	}

	override fun onResume() {
		super.onResume()

		// This is registered again on every resume, and each alert result is handed straight to
		// the view model.
		observeResult(BlurredAlertResult.resultKey()) { result ->
			viewModel.onAlertResult(result)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.viewModel = viewModel

		// The same className string serves as both the request key and the key of the value inside
		// the result bundle.
		viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver { result ->
			setFragmentResult(RoomRequestResult.className, bundleOf(RoomRequestResult.className to result))
		})
		viewModel.state.eventLiveData.observe(viewLifecycleOwner, EventObserver {
			parentFragmentManager.popBackStack()
		})
	}

	companion object
}
