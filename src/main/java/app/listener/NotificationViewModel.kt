/*
 * Drives the notification screen. On create it reads the unread count once and loads the first
 * page of notification rows and the banners. On start it watches mini-player state and megaphone
 * rows and sets up paging. Results are stored in observable fields, and taps come back through the
 * ActionListener callbacks, which look rows up in those fields and emit deep-link destinations on
 * navigationEvents. A further page is requested by pushing the last row's id into deepLinkSubject,
 * and the megaphones on show are marked read when the screen stops.
 */
package app.listener

import android.net.Uri
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.analytics.factory.SendInViewLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import f.a.g.k.notification.megaphone.MegaphoneRowSource
import f.a.g.k.notification.megaphone.MegaphoneRowsSource
import f.a.g.k.notification.megaphone.MegaphoneSource
import f.a.g.k.notification.megaphone.MegaphoneSyncSource
import app.notification.model.MegaphoneRow
import app.notification.usecase.MegaphoneRowsProvider
import app.notification.usecase.NotificationBannerProvider
import app.notification.usecase.NotificationRowProvider
import app.notification.usecase.UnreadNotificationCountFlowableProvider
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.notification.dto.NotificationBanner
import fm.awa.data.notification.dto.NotificationRow
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import rating.reminder.RatingAction

internal class NotificationViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val getNotification: NotificationRowProvider,
    private val getUnreadNotificationCount: UnreadNotificationCountFlowableProvider,
    private val observeMegaphoneRow: MegaphoneRowsProvider,
    private val syncMegaphoneRow: MegaphoneSyncSource,
    private val markMegaphoneRowAsReadByIds: MegaphoneRowsSource,
    private val markMegaphoneRowDeletedById: MegaphoneRowSource,
    private val clearUnreadNotificationCount: MegaphoneSource,
    private val getNotificationBanners: NotificationBannerProvider,
    private val notifyRankedIn: RatingAction,
    private val sendClickLog: SendClickLog,
    private val sendInViewLog: SendInViewLog
) : ViewModel(), LifecycleAware, ActionListener {

    val miniPlayerState = ObservableField<MiniPlayerState>()

    val notificationRows = ObservableField<List<NotificationRow>>()
    val megaphoneRows = ObservableField<List<MegaphoneRow>>()

    val notificationBanners = ObservableField<List<NotificationBanner>>()

    val navigationEvents = SingleLiveEvent<NotificationDestination>()

    val unreadCount = ObservableInt()

    override val disposableObserver by disposables()

    /**
     * Carries the id of the last shown row as a paging cursor from onCancelled. The chain built in
     * onStart turns each id into one getRows call. Because of onBackpressureDrop with a
     * concurrency of 1, an id that arrives while a page is still loading is dropped rather than
     * queued.
     */
    private val deepLinkSubject = PublishProcessor.create<String>()

    init {
        // Runs once per ViewModel instance, not on every lifecycle start.
        titleToolbarViewModel.setTitle(R.string.notification_title)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Only the first unread count is taken, and it is stored before the rows load. A null
        // cursor asks for the first page. clearUnreadNotificationCount runs only after the rows
        // arrive, so unreadCount keeps the value read before the clear.
        val notifications = getUnreadNotificationCount().firstOrError()
            .doOnSuccess { unreadCount.set(it) }
            .flatMap { getNotification.getRows(null) }
            .subscribe(
                {
                    notificationRows.set(it)

                    clearUnreadNotificationCount().subscribeWithoutError()

                    // The rating action fires at most once per first-page load, however many
                    // ranked-in rows the page holds.
                    if (it.any { it.isRankedInNotification() }) {
                        notifyRankedIn().subscribeWithoutError()
                    }
                },
                errorHandlerViewModel::notifyError
            )

        disposables.add(notifications)

        val notificationBanners = getNotificationBanners()
            .subscribe(
                { this.notificationBanners.set(it) },
                errorHandlerViewModel::notifyError
            )

        disposables.add(notificationBanners)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.add(observeMiniPlayerState.invoke()
            .subscribe(
                { miniPlayerState.set(it) },
                errorHandlerViewModel::notifyError
            ))

        // The sync is started on every onStart, before the megaphone rows are observed, and its
        // result is not kept.
        syncMegaphoneRow().subscribeWithoutError()

        disposables.add(observeMegaphoneRow.invoke()
            .subscribe(
                { megaphoneRows.set(it) },
                errorHandlerViewModel::notifyError
            ))

        // Each loaded page is appended to the rows already shown
        val deepLinkRows = deepLinkSubject.onBackpressureDrop()
            .flatMapSingle(getNotification::getRows, false, 1)
            .map { append -> notificationRows.get()?.plus(append) ?: append }
            .subscribe(
                { notificationRows.set(it) },
                errorHandlerViewModel::notifyError
            )

        // For example, with 20 rows on screen and a page of 20 returned, notificationRows becomes
        // the 40 rows in order. With no rows yet, the page alone is stored.
        disposables.add(deepLinkRows)
    }

    override fun onResume(disposable: CompositeDisposable) {
        super.onResume(disposable)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Marks the megaphones that were on show at the moment the screen stops.
        markMegaphonesAsRead()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun markMegaphonesAsRead() {
        val ids = megaphoneRows.get()?.map(MegaphoneRow::id)

        // A null or empty megaphone list makes no call.
        if (!ids.isNullOrEmpty()) {
            markMegaphoneRowAsReadByIds.loadRows(ids)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    private fun navigateToDeepLink(deepLink: String?) {
        // A null or empty link is ignored, so a missing row or link produces no navigation.
        if (!deepLink.isNullOrEmpty()) {
            navigationEvents.dispatchValue(NotificationDestination.DeepLinkDestination(deepLink))
        }
    }

    private fun findNotificationRow(id: String): NotificationRow? =
        notificationRows.get()?.firstOrNull { it.id == id }

    private fun findMegaphoneById(id: String) =
        megaphoneRows.get()?.find { it.id == id }

    // ActionListener

    override fun onItemOpened(id: String) {
        // Uses the row body's text link. onItemRenamed uses the lead link of the same body
        // instead.
        navigateToDeepLink(findNotificationRow(id)?.body?.text?.link?.deepLink)
    }

    override fun onItemPositionChanged(id: String?, position: Int) {
        navigateToDeepLink(id)
    }

    override fun onItemImageLoaded(id: String, deepLink: Uri, position: Int) {
        // The in-view log is started and not awaited.
        sendInViewLog(ViewFactorContent.NotificationBanners(position, deepLink.toString(), id)).subscribeWithoutError()
    }

    override fun onItemImageChanged(id: String, deepLink: Uri, position: Int) {
        // The click log is started and navigation is dispatched straight away, without waiting for
        // the log to finish.
        sendClickLog(ClickFactorContent.NotificationBanners(position, deepLink.toString(), id)).subscribeWithoutError()
        navigationEvents.dispatchValue(NotificationDestination.DeepLinkDestination(deepLink.toString()))
    }

    override fun onCancelled() {
        // With no rows shown, or none loaded yet, no page is requested.
        notificationRows.get()?.lastOrNull()?.let { deepLinkSubject.onNext(it.id) }
    }

    override fun onMegaphoneOpen(id: String) {
        // An id that matches no current megaphone row does nothing.
        findMegaphoneById(id)?.let { navigateToDeepLink(it.deepLink) }
    }

    override fun onItemRenamed(id: String) {
        navigateToDeepLink(findNotificationRow(id)?.body?.lead?.link?.deepLink)
    }

    override fun onItemRemoved(id: String?) {
        navigateToDeepLink(id)
    }

    override fun onMegaphoneDelete(id: String) {
        // Only marks the row deleted through the source. megaphoneRows is left as it is here and
        // changes only when the observed megaphone stream emits again.
        markMegaphoneRowDeletedById.loadRow(id)
            .subscribeWithHandler(errorHandlerViewModel)
    }
}
