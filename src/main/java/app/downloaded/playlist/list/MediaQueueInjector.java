/*
 * Hands five dependencies to a DownloadedPlaylistFragment by assigning each to its own field
 * through a static setter. There is no shared state or validation, so call order is free and the
 * last call for a field wins.
 */
package app.downloaded.playlist.list;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class MediaQueueInjector {
   /**
    * The fragment's fields must be accessible from this package for these writes to compile.
    */
   public static void setQueueRequest(DownloadedPlaylistFragment fragment, FragmentNavigator navigator) {
      fragment.contentNavigator = navigator;
   }

   public static void setQueueState(DownloadedPlaylistFragment fragment, AppStoreNavigator navigator) {
      fragment.externalNavigator = navigator;
   }

   public static void setQueueFilter(DownloadedPlaylistFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   public static void setQueueResult(DownloadedPlaylistFragment fragment, PopUpManager popUpManager) {
      fragment.popUpNavigator = popUpManager;
   }

   public static void setQueueListener(DownloadedPlaylistFragment fragment, ViewModelProvider.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
