/*
 * Writes six fields of a SearchFromPhotoSuccessFragment, whose class is in another package, so
 * each field written here must be public. Every static setter is one unchecked assignment that
 * shares the caller's reference; the setters are independent, accept null and overwrite on a
 * repeat call.
 */
package app.search.photo.result;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;
import app.ranking.userlist.UserProfileNavigator;

import fm.awa.liverpool.ui.search.photo.success.SearchFromPhotoSuccessFragment;

public final class SearchPhotoSuccessFragmentInjector {
   public static void setPlayerRequest(SearchFromPhotoSuccessFragment fragment, FragmentNavigator navigator) {
      fragment.contentNavigator = navigator;
   }

   public static void setPlayerSession(SearchFromPhotoSuccessFragment fragment, AppStoreNavigator navigator) {
      fragment.externalNavigator = navigator;
   }

   public static void setPlayerFilter(SearchFromPhotoSuccessFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   /**
    * The PopUpManager is stored in a field named fragmentNavigator, while the FragmentNavigator
    * goes to contentNavigator.
    */
   public static void setPlayerState(SearchFromPhotoSuccessFragment fragment, PopUpManager popUpManager) {
      fragment.fragmentNavigator = popUpManager;
   }

   public static void setPlayerResult(SearchFromPhotoSuccessFragment fragment, UserProfileNavigator navigator) {
      fragment.userProfileRouter = navigator;
   }

   /**
    * Calling this again swaps in the new factory.
    */
   public static void setPlayerListener(SearchFromPhotoSuccessFragment fragment, ViewModelProvider.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
