/*
 * Backs the favorite-users list screen. While started, it follows the mini-player state and the
 * saved sort condition, and each sort emission re-queries the favorite users with the current name
 * filter. Each query result is written to sortSettingHolder and rebuilds the section index used
 * for index jumps. View callbacks send click logs and emit one-shot events for navigation, sort
 * dialogs and scroll-to-index. The list query is held in a private composite that is recreated in
 * onStart, cleared before every new query and disposed in onStop, so at most one list query runs
 * at a time.
 */
package app.favorite.user

import androidx.databinding.ObservableInt
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteUserSortCondition
import fm.awa.data.favorite.entity.FavoriteUser
import app.analytics.factory.SendClickLog
import app.favorite.sync2.FavoriteUserSource as DeleteFavoriteByUserId
import favorite.repository.FavoriteUserSource
import app.miniplayer.query.MiniPlayerStateSource
import app.sortsetting.FavoriteUserSortProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.favorites.FavoritesPagerViewModel
import f.a.g.p.sortfilter.SectionIndexer
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

class FavoriteUserListPresenter(
    val favoritesViewModel: FavoritesPagerViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeFavoriteUsersByFilterSorted: FavoriteUserSource,
    private val deleteFavoriteByUserId: DeleteFavoriteByUserId,
    private val observeFavoriteUserSortCondition: FavoriteUserSortProvider,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, FavoriteUsersView.FavoriteUsersViewCallbacks {
    /**
     * One-shot event streams for the screen: profile navigation, sort-related dialogs, and list
     * positions to jump to after an index letter is chosen.
     */
    val userEvents = SingleLiveEvent<FavoriteUsersNavigation>()
    val sortEvents = SingleLiveEvent<FavoriteUserSortEvent>()
    val indexEvents = SingleLiveEvent<Int>()
    override val disposableObserver by disposables()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    /**
     * Holds the index labels built from the latest result, but only while the sort condition is
     * USER_NAME.
     */
    private val userIndexer = SectionIndexer<FavoriteUser>()
    val sortSettingHolder = FavoriteUsersView.FavoriteUsersViewState()
    val scrollPosition = ObservableInt()
    /**
     * Holds only the favorite-user list query. It stays null until onStart, and the mini-player
     * and sort-condition subscriptions are kept elsewhere.
     */
    private var disposables: CompositeDisposable? = null

    override fun onCreate(disposables: CompositeDisposable) {
        super<LifecycleAware>.onCreate(disposables)
    }

    override fun onResume(disposables: CompositeDisposable) {
        super<LifecycleAware>.onResume(disposables)
    }

    /**
     * The disposables parameter shadows the field here. The two observe subscriptions go into the
     * caller's composite, while the field is replaced by a fresh composite for the list queries.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super<LifecycleAware>.onStart(disposables)
        this.disposables = CompositeDisposable()
        disposables.addAll(observeMiniPlayerState().subscribe({ miniPlayerState.set(it) }, {
            timber.log.Timber.d(it)
        }))
        disposables.addAll(
            observeFavoriteUserSortCondition().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe({
                // The name filter comes from the holder, so a sort change keeps the text filter
                // already applied.
                loadFavoriteUsers(it, sortSettingHolder.userName)
            }, { timber.log.Timber.d(it) })
        )
    }

    override fun onPause() {
        super<LifecycleAware>.onPause()
    }

    override fun onStop() {
        super<LifecycleAware>.onStop()
        // Stops any running or pending list query; onStart builds a new composite before the next
        // query.
        disposables?.dispose()
    }

    override fun onDestroy() {
        super<LifecycleAware>.onDestroy()
    }

    /**
     * The click is logged with its list position in every case. With the header filter enabled,
     * the tap opens a user-not-available sort event instead of the profile.
     */
    override fun onItemClick(userId: String, pos: Int, headerFilterEnabled: Boolean) {
        sendClickLog(
            ClickFactorContent.FavoriteUserUsers(pos, userId)
        ).subscribeWithoutError()
        if (headerFilterEnabled) {
            emitSortUser(userId)
        } else {
            userEvents.dispatchValue(FavoriteUsersNavigation.ShowUserProfile(userId))
        }
    }

    override fun onIndexSelected(indexText: String) {
        // Only non-negative positions are forwarded
        userIndexer.findPosition(indexText).takeIf { it >= 0 }?.let {
            indexEvents.dispatchValue(it)
        }
    }

    fun removeFavoriteUser(userId: String) {
        deleteFavoriteByUserId(userId).subscribeWithoutError()
    }

    /**
     * Filter typing goes through the delayed search rather than an immediate load.
     */
    override fun onFilterChanged(filter: String) {
        searchFavoriteUsers(currentSortSetting(), filter)
    }

    override fun onFilterClick() {
        sendClickLog(
            ClickFactorContent.FavoriteUserHeaderTextFilter
        ).subscribeWithoutError()
    }

    /**
     * Despite the name, this logs the header sort click and opens the sort dialog seeded with the
     * current setting.
     */
    override fun onCancel() {
        sendClickLog(
            ClickFactorContent.FavoriteUserHeaderSort
        ).subscribeWithoutError()
        sortEvents.dispatchValue(FavoriteUserSortEvent.ShowSortDialog(currentSortSetting()))
    }

    fun currentSortSetting(): FavoriteSortSetting.ForUser {
        // Before any result has been stored in the holder, this falls back to DEFAULT order with
        // false as the second argument.
        return sortSettingHolder.sortSetting ?: FavoriteSortSetting.ForUser(
            FavoriteUserSortCondition.DEFAULT,
            false
        )
    }

    fun loadFavoriteUsers(favoriteUserSortSetting: FavoriteSortSetting.ForUser, name: String?) {
        // Clearing first cancels the previous list query, so results from an older sort or filter
        // cannot overwrite newer ones.
        disposables?.clear()
        val subscription = observeFavoriteUsersByFilterSorted.observeSortedUsers(favoriteUserSortSetting, name)
            .subscribe({ users ->
                updateUsers(users, favoriteUserSortSetting, name)
            }, { timber.log.Timber.d(it) })
        disposables?.add(subscription)
    }

    fun searchFavoriteUsers(favoriteUserSortSetting: FavoriteSortSetting.ForUser, name: String?) {
        disposables?.clear()
        // Because each call clears the previous subscription, this acts as a 300 ms debounce. For
        // example, typing "a" and then "ab" within 300 ms cancels the "a" query before it starts,
        // and only "ab" is queried.
        val subscription = Completable.complete().delay(300L, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .andThen(observeFavoriteUsersByFilterSorted.observeSortedUsers(favoriteUserSortSetting, name))
            .subscribe({ users ->
                updateUsers(users, favoriteUserSortSetting, name)
            }, { timber.log.Timber.d(it) })
        disposables?.add(subscription)
    }

    fun updateUsers(users: RealmResults<FavoriteUser>, favoriteUserSortSetting: FavoriteSortSetting.ForUser, name: String?) {
        // The holder is updated before the index is rebuilt from the same results.
        sortSettingHolder.update(users, favoriteUserSortSetting, name)
        applySortCondition(users, favoriteUserSortSetting.sortCondition)
    }

    fun applySortCondition(users: List<FavoriteUser>, condition: FavoriteUserSortCondition) {
        when (condition) {
            FavoriteUserSortCondition.USER_NAME -> userIndexer.buildLabels(users) { favoriteUser -> favoriteUser.name }
            else -> userIndexer.clear()
        }
    }

    fun emitSortUser(userId: String) {
        // Only reached from onItemClick when the header filter is enabled.
        sortEvents.dispatchValue(FavoriteUserSortEvent.ShowUserNotAvailable(userId))
    }

    fun setScrollPosition(position: Int) {
        scrollPosition.set(position)
    }

    companion object
}
