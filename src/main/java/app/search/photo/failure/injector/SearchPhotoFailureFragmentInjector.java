/*
 * Sets four fields of a SearchFromPhotoFailureFragment, a class in another package, so those
 * fields must be public for these assignments to compile. Each static setter stores its argument
 * unchecked, and the setters may run in any order.
 */
package app.search.photo.failure.injector;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

import fm.awa.liverpool.ui.search.photo.failure.SearchFromPhotoFailureFragment;

public final class SearchPhotoFailureFragmentInjector {
   public static void setPlayerRequest(SearchFromPhotoFailureFragment fragment, FragmentNavigator navigator) {
      // The navigator goes to helper and the pop-up manager goes to sharedHelper.
      fragment.helper = navigator;
   }

   public static void setPlayerSession(SearchFromPhotoFailureFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   public static void setPlayerFilter(SearchFromPhotoFailureFragment fragment, PopUpManager popUpManager) {
      fragment.sharedHelper = popUpManager;
   }

   public static void setPlayerListener(SearchFromPhotoFailureFragment fragment, ViewModelProvider.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
