/*
 * Fills six dependency fields of a SearchSeeAllFragment, one static setter each, including a
 * UserProfileNavigator alongside the two navigators and the pop-up manager. Every setter is a
 * single assignment with no checks, so order is free, null is stored and a repeat call replaces
 * the prior value.
 */
package app.search.photo.component;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;
import app.ranking.userlist.UserProfileNavigator;

public final class SearchPhotoComponentInjector {
   public static void setComponentRequest(SearchSeeAllFragment fragment, FragmentNavigator navigator) {
      fragment.contentNavigator = navigator;
   }

   public static void setComponentSession(SearchSeeAllFragment fragment, AppStoreNavigator navigator) {
      fragment.externalNavigator = navigator;
   }

   public static void setComponentFilter(SearchSeeAllFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   public static void setComponentState(SearchSeeAllFragment fragment, PopUpManager popUpManager) {
      fragment.popUpNavigator = popUpManager;
   }

   /**
    * The UserProfileNavigator is kept in userProfileRouter, a field that no other setter here
    * writes.
    */
   public static void setComponentResult(SearchSeeAllFragment fragment, UserProfileNavigator navigator) {
      fragment.userProfileRouter = navigator;
   }

   public static void setComponentListener(SearchSeeAllFragment fragment, ViewModelProvider.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
