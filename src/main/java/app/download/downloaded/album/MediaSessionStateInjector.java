/*
 * Writes five dependencies into a DownloadedAlbumDetailFragment, each static setter assigning its
 * argument to one field by reference, so the fragment and the caller share the same object. No
 * setter reads another's field, so call order does not matter.
 */
package app.download.downloaded.album;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class MediaSessionStateInjector {
   public static void setSessionStateRequest(DownloadedAlbumDetailFragment fragment, FragmentNavigator navigator) {
      fragment.contentNavigator = navigator;
   }

   public static void setSessionStateSession(DownloadedAlbumDetailFragment fragment, AppStoreNavigator navigator) {
      fragment.externalNavigator = navigator;
   }

   public static void setSessionStateFilter(DownloadedAlbumDetailFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   public static void setSessionStateResult(DownloadedAlbumDetailFragment fragment, PopUpManager popUpManager) {
      fragment.popUpNavigator = popUpManager;
   }

   public static void setSessionStateListener(DownloadedAlbumDetailFragment fragment, ViewModelProvider.Factory factory) {
      // There is no null check: a null factory is stored, and calling again overwrites the earlier
      // one.
      fragment.viewModelFactory = factory;
   }
}
