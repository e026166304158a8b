/*
 * Connects the side menu to screen navigation. updateMenuSelection takes the fragment now shown
 * and highlights its menu section. It then hides the menu for main UI, player detail, queue and
 * notification detail screens, and shows it for all others. handleEvent maps each MenuEvent to a
 * navigator call and skips navigation when the target type is already the content. Some targets
 * also run the interstitial-then-appeal flow after a real switch.
 */
package app.menu

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.deeplink.MainUiMarker
import app.deeplink.MainViewModel
import app.download.pending3.PendingDownloadFragment
import app.favorites.FavoritesFragment
import app.feed.ui.HomeFragment
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.launch.MainLauncher
import app.launch.NoOpReplaceBlock
import app.launch.NoOpTransactionBlock
import app.library.offline.LibraryFragment
import app.myplaylist.list.MyPlaylistsFragment
import app.myuserdetail.MyProfileFragment
import app.listener.NotificationFragment
import app.notification.detail.NotificationDetailFragment
import app.player.navigation.PlayerDetailFragment
import app.player.queue2.PlayerQueueFragment
import app.search.ui.SearchFragment
import app.setting.accountlogin.SettingAccountLoginFragment
import app.setting.top.SettingTopFragment
import app.player.binder.x1.e.SubscriptionArtistDetailFragment
import app.player.binder.x1.f.SubscriptionModalFragment
import fm.awa.common.R
import fm.awa.liverpool.ui.menu.MenuViewModel
import fm.awa.liverpool.ui.menu.content.MenuItemsView
import fm.awa.liverpool.ui.setting.account.login.SettingAccountLoginBundle
import fm.awa.liverpool.ui.user.my_profile.MyProfileBundle

/**
 * The navigators split the work: screenNavigator restarts the main screen, contentNavigator swaps
 * fragments inside it, and externalNavigator receives URLs.
 */
internal class MenuPresenter(private val activity: AppCompatActivity,
                    private val mainViewModel: MainViewModel,
                    private val menuViewModel: MenuViewModel,
                    private val menuOperation: MenuOperation,
                    private val screenNavigator: MainLauncher,
                    private val contentNavigator: FragmentNavigator,
                    private val externalNavigator: AppStoreNavigator
) {

    /**
     * Only four fragment types map to a section. Any other fragment passes null to selectMenuItem.
     */
    fun updateMenuSelection(fragment: Fragment) {
        when {
            fragment is HomeFragment -> MenuItemsView.MenuSection.HOME
            fragment is FavoritesFragment -> MenuItemsView.MenuSection.FAVORITES
            fragment is MyPlaylistsFragment -> MenuItemsView.MenuSection.MY_PLAYLISTS
            fragment is LibraryFragment -> MenuItemsView.MenuSection.LIBRARY
            else -> null
        }
            .apply { menuViewModel.selectMenuItem(this) }

        // All four hiding branches do the same thing, navigateToggle then hideMenu. Every other
        // fragment gets only showMenu, with no toggle.
        when (fragment) {
            is MainUiMarker -> {
                menuViewModel.navigateToggle()
                menuViewModel.hideMenu()
            }
            is PlayerDetailFragment -> {
                menuViewModel.navigateToggle()
                menuViewModel.hideMenu()
            }
            is PlayerQueueFragment -> {
                menuViewModel.navigateToggle()
                menuViewModel.hideMenu()
            }
            is NotificationDetailFragment -> {
                menuViewModel.navigateToggle()
                menuViewModel.hideMenu()
            }
            else -> menuViewModel.showMenu()
        }
    }

    /**
     * Most Open branches first compare findContentFragment with the target type, so tapping the
     * screen already shown changes no content.
     */
    fun handleEvent(event: MenuEvent) {
        when (event) {
            is MenuEvent.Back -> {
                menuOperation.back()
                return
            }
            is MenuEvent.Close -> {
                menuOperation.close()
                return
            }
            is MenuEvent.OpenQueue -> {
                // OpenQueue opens the pending download queue using doAdd, not doReplace.
                val fragment = PendingDownloadFragment.create()
                // 表示中のFragmentと同じ場合は何もしない
                if (contentNavigator.findContentFragment() !is PendingDownloadFragment) {
                    contentNavigator.doAdd(fragment, NoOpTransactionBlock)
                }
            }
            is MenuEvent.OpenPlaybackScreen -> {
                // The fragment is built before the check, so it is created even when the branch
                // then does nothing.
                val fragment = SubscriptionArtistDetailFragment.newInstance()
                if (contentNavigator.findContentFragment() !is SubscriptionArtistDetailFragment) {
                    contentNavigator.doAdd(fragment, NoOpTransactionBlock)
                }
            }
            is MenuEvent.OpenSearchScreen -> {
                // OpenSearchScreen opens SearchFragment by replacing the content.
                val fragment = SearchFragment.newInstance()
                // No appeal follows this replace, unlike Favorites or Library.
                if (contentNavigator.findContentFragment() !is SearchFragment) {
                    contentNavigator.doReplace(fragment, NoOpReplaceBlock)
                }
            }
            is MenuEvent.OpenHomeScreen, is MenuEvent.OpenDiscovery -> {
                // OpenHomeScreen and OpenDiscovery do not touch the content. It calls startMain only when
                // HomeFragment is not shown.
                if (contentNavigator.findContentFragment() !is HomeFragment) {
                    screenNavigator.startMain(false)
                }
            }
            is MenuEvent.OpenFavorites -> {
                val fragment = FavoritesFragment.newInstance()
                // isAppeal is true only when doReplace ran. Tapping Favorites while
                // FavoritesFragment is shown gives false, so nothing is replaced and no
                // interstitial appears. From HomeFragment it replaces and then calls
                // showInterstitialThenAppeal.
                val isAppeal = if (contentNavigator.findContentFragment() is FavoritesFragment) {
                    false
                } else {
                    contentNavigator.doReplace(fragment, NoOpReplaceBlock)
                    true
                }
                if (isAppeal) {
                    mainViewModel.showInterstitialThenAppeal()
                }
            }
            is MenuEvent.OpenMyPlaylists -> {
                val fragment = MyPlaylistsFragment.newInstance()
                // Same replace-then-appeal pattern as OpenFavorites. The appeal call is made only
                // after doReplace has been requested.
                val isAppeal = if (contentNavigator.findContentFragment() is MyPlaylistsFragment) {
                    false
                } else {
                    contentNavigator.doReplace(fragment, NoOpReplaceBlock)
                    true
                }
                if (isAppeal) {
                    mainViewModel.showInterstitialThenAppeal()
                }
            }
            is MenuEvent.OpenLibrary -> {
                val fragment = LibraryFragment.newInstance()
                val isAppeal = if (contentNavigator.findContentFragment() is LibraryFragment) {
                    false
                } else {
                    contentNavigator.doReplace(fragment, NoOpReplaceBlock)
                    true
                }
                if (isAppeal) {
                    mainViewModel.showInterstitialThenAppeal()
                }
            }
            is MenuEvent.OpenSettingsScreen -> {
                // OpenSettingsScreen opens SettingTopFragment. Appeal only after a real replace.
                val fragment = SettingTopFragment.create()
                val isAppeal = if (contentNavigator.findContentFragment() is SettingTopFragment) {
                    false
                } else {
                    contentNavigator.doReplace(fragment, NoOpReplaceBlock)
                    true
                }
                if (isAppeal) {
                    mainViewModel.showInterstitialThenAppeal()
                }
            }
            is MenuEvent.OpenMyProfile -> {
                val fragment = MyProfileFragment.newInstance(MyProfileBundle())
                val isAppeal = if (contentNavigator.findContentFragment() is MyProfileFragment) {
                    false
                } else {
                    contentNavigator.doReplace(fragment, NoOpReplaceBlock)
                    true
                }
                if (isAppeal) {
                    mainViewModel.showInterstitialThenAppeal()
                }
            }
            is MenuEvent.OpenTopCharts -> {
                val fragment = NotificationFragment.create()
                val isAppeal = if (contentNavigator.findContentFragment() is NotificationFragment) {
                    false
                } else {
                    contentNavigator.doReplace(fragment, NoOpReplaceBlock)
                    true
                }
                if (isAppeal) {
                    mainViewModel.showInterstitialThenAppeal()
                }
            }
            is MenuEvent.OpenAccountLogin -> {
                // Unlike the other replace branches with a type check, account login never
                // triggers the appeal.
                val fragment = SettingAccountLoginFragment.newInstance(SettingAccountLoginBundle())
                if (contentNavigator.findContentFragment() !is SettingAccountLoginFragment) {
                    contentNavigator.doReplace(fragment, NoOpReplaceBlock)
                }
            }
            is MenuEvent.OpenNews -> {
                // The URL comes from a string resource, and this branch never consults the current
                // content.
                externalNavigator.openUrl(activity.getString(R.string.news_url))
            }
            is MenuEvent.OpenHelp -> {
                // The help URL is the base string with the region path appended by plain
                // concatenation, so any separator has to come from the resources themselves.
                externalNavigator.openUrl(activity.getString(R.string.help_url) + activity.getString(R.string.path_region_help))
            }
            is MenuEvent.ToSubscriptionModal -> {
                // This branch has no current-content check, unlike the other branches that open
                // content.
                contentNavigator.add(SubscriptionModalFragment.newInstance(event.bundle))
            }
        }

        // Reached by every branch except Back and Close, including ones that skipped navigation
        // because the target was already shown.
        menuViewModel.navigateToggle()
    }
}
