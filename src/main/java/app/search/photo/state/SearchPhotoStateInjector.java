/*
 * Populates five fields of a SearchResultFragment, including a SearchNavigator and a
 * UserProfileNavigator, through static setters that each make one assignment. No setter validates
 * its argument or depends on another, so order is free and the last value written wins.
 */
package app.search.photo.state;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import app.search.ui.SearchNavigator;
import app.ranking.userlist.UserProfileNavigator;

public final class SearchPhotoStateInjector {
   public static void setStateRequest(SearchResultFragment fragment, FragmentNavigator navigator) {
      fragment.contentNavigator = navigator;
   }

   public static void setStateFilter(SearchResultFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   /**
    * The SearchNavigator is held in searchNavigator, separate from the FragmentNavigator in
    * contentNavigator.
    */
   public static void setStateSession(SearchResultFragment fragment, SearchNavigator navigator) {
      fragment.searchNavigator = navigator;
   }

   public static void setStateResult(SearchResultFragment fragment, UserProfileNavigator navigator) {
      fragment.userProfileRouter = navigator;
   }

   public static void setStateListener(SearchResultFragment fragment, ViewModelProvider.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
