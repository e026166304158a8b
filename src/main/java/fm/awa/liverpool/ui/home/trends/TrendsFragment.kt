/*
 * Hosts the trends screen, whose layout is inflated through a lazy-inflate delegate and whose
 * screen type is reported for logging. onCreate registers the trends view model's lifecycle
 * observer and the logging observer. onViewCreated routes the view model's view and command events
 * to TrendsFragmentCallback instances. onPause and onResume switch the delegate's active state,
 * and a back press is handled only by scrolling the trends list back to its start.
 */
package fm.awa.liverpool.ui.home.trends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import backpress.BackPressHandler

import delegate.FragmentViewDelegate

import app.events.EventObserver

import factory.LazyInflateDelegateFactory

import fm.awa.common.extension.orFalse
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.TrendsFragmentBinding
import fm.awa.liverpool.ui.common.view.lazy_inflate.LazyInflateDelegate

import home.DefaultDelegateCallback
import app.feed.ui.HomeViewModel

import host.FragmentHost

import log.ErrorLogger

import logging.LoggingLifecycleObserver
import logging.ScreenLogging

import navigation.ContentNavigator

import presentation.TrendsPresenter

import screen.ScreenType

import trends.BaseTrendsFragment
import trends.TrendsFragmentCallback
import trends.TrendsViewModel

class TrendsFragment :
    BaseTrendsFragment(),
    FragmentHost,
    BackPressHandler,
    ScreenLogging
{

    // The delegate owns the inflated view and its binding; the binding is read as nullable, so
    // handleBackPressed has to cope with it being absent.
    private val lazyInflateDelegate: LazyInflateDelegate by FragmentViewDelegate(
        R.layout.trends_fragment,
        LazyInflateDelegateFactory(18, this),
        DefaultDelegateCallback()
    )

    lateinit var contentNavigator: ContentNavigator

    // Must be assigned before onCreate runs, because onCreate adds it to the lifecycle; reading it
    // while unset throws UninitializedPropertyAccessException.
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    var presenter: TrendsPresenter? = null

    override val screen: ScreenType = ScreenType.TRENDS

    override val screenLogContent: ScreenLogContent? = null

    private val viewModel: HomeViewModel by viewModels()
    private val trendsViewModel: TrendsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(trendsViewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        // 引数のバンドルは読み込むが、presenter には常に null を設定する
        arguments?.getParcelable<TrendsBundle>("key_bundle")
        trendsViewModel.presenter = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The delegate may return a view that is still attached to an earlier parent, and adding a
        // view that already has a parent throws IllegalStateException, so any parent is removed
        // before the view is returned.
        val view: View = lazyInflateDelegate.inflate(inflater, container)
        (view.parent as? ViewGroup)?.let { parent ->
            try {
                // 既に親を持っている場合は取り外してから返す
                parent.removeView(view)
            } catch (e: Exception) {
                // A failed detach is only logged, and the same view is still returned.
                ErrorLogger.e(e)
            }
        }
        return view
    }

    override fun onPause() {
        super.onPause()
        // The delegate's active flag follows the resumed state: it is false from onPause until the
        // next onResume.
        lazyInflateDelegate.setActive(false)
    }

    override fun onResume() {
        super.onResume()
        lazyInflateDelegate.setActive(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are bound to viewLifecycleOwner, so they stop with the view and are
        // registered again for each new view.
        trendsViewModel.viewEvent.observe(viewLifecycleOwner, EventObserver(TrendsFragmentCallback(0, this)))

        trendsViewModel.commandEvent.observe(viewLifecycleOwner, EventObserver(TrendsFragmentCallback(1, this)))
    }

    override fun handleBackPressed(): Boolean {
        // 先頭が表示されていない場合のみ先頭へスクロールして処理済みとする
        val isTop = (lazyInflateDelegate.binding as TrendsFragmentBinding?)?.portTrendsView
            ?.let { portTrendsView -> portTrendsView.controller.layoutManager.V0() == 0 }
        // isTop is null when the binding or trends view is missing; both null and true return
        // false, and only a confirmed false scrolls the list and consumes the press.
        if (isTop != false) {
            return false
        } else {
            (lazyInflateDelegate.binding as TrendsFragmentBinding?)?.portTrendsView?.let { portTrendsView ->
                portTrendsView.binding.recyclerView.m0(0)
            }
            // The press counts as handled even if the binding vanished before the scroll call.
            return true
        }
    }

    companion object
}
