/*
 * Sets four dependency fields on a DownloadedArtistFragment, one static setter each, by plain
 * assignment with no checks.
 */
package app.download.downloaded.artist;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class MediaPlaybackInjector {
   /**
    * Each setter is independent and may run in any order; calling one twice keeps only the second
    * value.
    */
   public static void setPlaybackRequest(DownloadedArtistFragment fragment, FragmentNavigator navigator) {
      fragment.contentNavigator = navigator;
   }

   public static void setPlaybackFilter(DownloadedArtistFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   public static void setPlaybackSession(DownloadedArtistFragment fragment, PopUpManager popUpManager) {
      fragment.popUpNavigator = popUpManager;
   }

   public static void setPlaybackListener(DownloadedArtistFragment fragment, ViewModelProvider.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
