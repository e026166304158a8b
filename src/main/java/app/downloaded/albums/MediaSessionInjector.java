/*
 * Populates five fields of a DownloadedAlbumFragment, each static setter storing its argument by
 * reference without checks. The setters touch separate fields, so they can run in any order, and a
 * repeated call replaces the previous value.
 */
package app.downloaded.albums;

import androidx.lifecycle.ViewModelProvider;

import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;
import app.inview.InViewOwner;

public final class MediaSessionInjector {
   public static void setSessionRequest(DownloadedAlbumFragment fragment, FragmentNavigator navigator) {
      fragment.contentNavigator = navigator;
   }

   public static void setSessionState(DownloadedAlbumFragment fragment, AppStoreNavigator navigator) {
      fragment.externalNavigator = navigator;
   }

   public static void setSessionFilter(DownloadedAlbumFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   public static void setSessionResult(DownloadedAlbumFragment fragment, PopUpManager popUpManager) {
      fragment.popUpNavigator = popUpManager;
   }

   public static void setSessionListener(DownloadedAlbumFragment fragment, ViewModelProvider.Factory factory) {
      // A null factory is accepted and stored unchanged.
      fragment.viewModelFactory = factory;
   }
}
