/*
 * Holds the current user's profile and the edit-visibility flag for the menu dialog, and turns its
 * clicks into one-off menu actions. onStart receives a disposable bag from the lifecycle observer.
 * It subscribes to the stored profile there, and each emission replaces the shown profile. It also
 * starts a sync that is not added to that bag.
 */
package f.a.g.p.profile.menu

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import fm.awa.liverpool.ui.user.my_profile.menu.MyProfileMenuDialogBundle
import app.ui.lifecycle.LifecycleAware
import app.user.profile2.UserProfileSource
import app.user.session.CurrentUserProfileProvider

import f.a.e.i3.user.model.UserProfileEntity

import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.share.dto.ShareType

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults

class MyProfileMenuViewModel(
  private val observeMyProfile: CurrentUserProfileProvider,
  private val syncMyProfile: UserProfileSource
) : ViewModel(), LifecycleAware, MyProfileMenuDialog.MenuListener {

  val visible = ObservableBoolean()

  val myProfile = ObservableField<UserProfileEntity>()

  val actions = SingleLiveEvent<MenuAction>()

  override val disposableObserver by disposables()

  override fun onStart(disposables: CompositeDisposable) {
    super.onStart(disposables)
    disposables.addAll(
      observeMyProfile.invoke()
        .subscribe(::updateMyProfile, timber.log.Timber::d)
    )
    syncMyProfile().subscribeWithoutError()
  }

  fun applyBundle(bundle: MyProfileMenuDialogBundle) {
    visible.set(bundle.isEditVisible)
  }

  private fun updateMyProfile(id: RealmResults<UserProfileEntity>) {
    // An empty result sets null, so share does nothing until a profile arrives.
    myProfile.set(id.firstOrNull())
  }

  override fun onShare() {
    val profile = myProfile.get() ?: return

    val m = ShareType.from(profile)

    actions.dispatchValue(MenuAction.Share(m))
  }

  override fun onClose() {
    val m = MenuAction.CloseAction

    actions.dispatchValue(m)
  }
}
