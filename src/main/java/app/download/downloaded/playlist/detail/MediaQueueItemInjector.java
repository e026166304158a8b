/*
 * Injects five dependencies into a DownloadedPlaylistDetailFragment by direct field assignment,
 * one static setter per field. Nothing is validated or copied: the fragment holds the caller's own
 * reference, including null.
 */
package app.download.downloaded.playlist.detail;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class MediaQueueItemInjector {
   public static void setQueueItemRequest(DownloadedPlaylistDetailFragment fragment, FragmentNavigator navigator) {
      fragment.contentNavigator = navigator;
   }

   public static void setQueueItemState(DownloadedPlaylistDetailFragment fragment, AppStoreNavigator navigator) {
      fragment.externalNavigator = navigator;
   }

   public static void setQueueItemFilter(DownloadedPlaylistDetailFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   public static void setQueueItemResult(DownloadedPlaylistDetailFragment fragment, PopUpManager popUpManager) {
      fragment.popUpNavigator = popUpManager;
   }

   /**
    * The setters are independent, so the order of calls does not change the final state.
    */
   public static void setQueueItemListener(DownloadedPlaylistDetailFragment fragment, ViewModelProvider.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
