package app.player.toolbar

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import app.events.SingleLiveEvent
import fm.awa.liverpool.ui.player.option.toolbar.PlayerOptionToolbarView
import app.analytics.factory.SendClickLog
import fm.awa.logging.constant.ClickFactorContent

class PlayerOptionToolbarViewModel(private val sendClickLog: SendClickLog) : ViewModel(), PlayerOptionToolbarView.ViewData, PlayerOptionToolbarView.Listener {

    val navigationEvents: SingleLiveEvent<PlayerOptionToolbarNavigation> = SingleLiveEvent()

    /**
     * The title text resource (the binding reads it as secondaryVisibility); 0 until setTitleRes is called.
     */
    override val secondaryVisibility = ObservableInt()
    /**
     * The icon resource (read as primaryVisibility); back icon by default, setNavigationIconRes can replace it.
     */
    override val primaryVisibility = ObservableInt(R.drawable.ic_back_24)

    fun setNavigationIconRes(@DrawableRes iconRes: Int) = primaryVisibility.set(iconRes)

    fun setTitleRes(@StringRes titleRes: Int) = secondaryVisibility.set(titleRes)

    @SuppressLint("CheckResult")
    override fun onOptionSelected() {
        // The click log's result is not kept, and Close is dispatched without waiting on it.
        sendClickLog(ClickFactorContent.PlayerModeClose).subscribeWithoutError()
        navigationEvents.dispatchValue(PlayerOptionToolbarNavigation.Close)
    }
}
