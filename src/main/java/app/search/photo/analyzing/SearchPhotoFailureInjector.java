/*
 * Writes four fields of a SearchFromPhotoAnalyzingFragment through static setters that each make
 * one unchecked assignment, so the calls may come in any order and null passes through.
 */
package app.search.photo.analyzing;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class SearchPhotoFailureInjector {
   /**
    * The FragmentNavigator goes to analyzingEventHandler, and further down the PopUpManager goes
    * to analyzingNavigator; code reading those fields gets these objects.
    */
   public static void setPlayerRequest(SearchFromPhotoAnalyzingFragment fragment, FragmentNavigator navigator) {
      fragment.analyzingEventHandler = navigator;
   }

   public static void setPlayerSession(SearchFromPhotoAnalyzingFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   public static void setPlayerFilter(SearchFromPhotoAnalyzingFragment fragment, PopUpManager popUpManager) {
      fragment.analyzingNavigator = popUpManager;
   }

   public static void setPlayerListener(SearchFromPhotoAnalyzingFragment fragment, ViewModelProvider.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
