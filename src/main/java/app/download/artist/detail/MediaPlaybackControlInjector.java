/*
 * Fills the dependency fields of a DownloadedArtistDetailFragment from outside it, one static
 * setter per field. The setters share no state and check nothing, so they may run in any order.
 */
package app.download.artist.detail;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class MediaPlaybackControlInjector {
   /**
    * The fragment's fields must be visible within this package for these direct writes to compile.
    */
   public static void setControlRequest(DownloadedArtistDetailFragment fragment, FragmentNavigator navigator) {
      fragment.contentNavigator = navigator;
   }

   public static void setControlState(DownloadedArtistDetailFragment fragment, AppStoreNavigator navigator) {
      fragment.externalNavigator = navigator;
   }

   public static void setControlFilter(DownloadedArtistDetailFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   public static void setControlResult(DownloadedArtistDetailFragment fragment, PopUpManager popUpManager) {
      fragment.popUpNavigator = popUpManager;
   }

   /**
    * Null is stored as given, and a repeat call replaces the earlier factory.
    */
   public static void setControlListener(DownloadedArtistDetailFragment fragment, ViewModelProvider.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
