/*
 * Plan detail screen in settings: it binds its view model to an inflated layout and registers the
 * view model's lifecycle observer in onCreate. When the view model emits a cancel-note event, it
 * navigates through navigator to the important-note destination for plan cancellation.
 */
package fm.awa.liverpool.ui.setting.account.plan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import bindingextension.lazyInflate
import app.events.EventObserver
import fm.awa.liverpool.R
import app.ui.binding.TitleToolbarBinding3
import fm.awa.liverpool.ui.common.navigatorextension.NavigatorExtension
import navigator.SettingNavigator
import app.base.BaseFragment
import plandetail.SettingPlanDetailViewModel
import setting.SettingPage
import web.WebNavigator

class SettingPlanDetailFragment :
        BaseFragment(),
        SettingPage {
    private val binding: TitleToolbarBinding3 by lazyInflate()

    private val viewModel: SettingPlanDetailViewModel by viewModels()

    lateinit var webNavigator: WebNavigator
    /**
     * Read only when cancelNoteEvent fires, so it must be assigned before the view exists and an
     * event can arrive.
     */
    lateinit var navigator: SettingNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.lifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        viewModel.cancelNoteEvent.observe(viewLifecycleOwner, EventObserver {
            NavigatorExtension.navigate(navigator, this@SettingPlanDetailFragment, R.id.plan_cancel_important_note)
        })
    }
}
