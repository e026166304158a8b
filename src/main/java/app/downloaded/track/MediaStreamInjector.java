/*
 * Supplies a DownloadedTrackFragment with five collaborators, one static setter per field, each a
 * single assignment that keeps the caller's reference rather than a copy. The setters are
 * independent, accept null and overwrite on a repeat call.
 */
package app.downloaded.track;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class MediaStreamInjector {
   public static void setStreamRequest(DownloadedTrackFragment fragment, FragmentNavigator navigator) {
      fragment.contentNavigator = navigator;
   }

   public static void setStreamState(DownloadedTrackFragment fragment, AppStoreNavigator navigator) {
      fragment.externalNavigator = navigator;
   }

   public static void setStreamFilter(DownloadedTrackFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   /**
    * After this call the fragment and the caller share the same PopUpManager instance.
    */
   public static void setStreamResult(DownloadedTrackFragment fragment, PopUpManager popUpManager) {
      fragment.popUpNavigator = popUpManager;
   }

   public static void setStreamListener(DownloadedTrackFragment fragment, ViewModelProvider.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
