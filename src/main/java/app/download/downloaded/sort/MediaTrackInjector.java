/*
 * Writes two fields of a SortDialogFragment, the in-view owner and the ViewModel factory, by
 * direct assignment with no checks and no required order.
 */
package app.download.downloaded.sort;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;

public final class MediaTrackInjector {
   public static void setTrackRequest(SortDialogFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   public static void setTrackResult(SortDialogFragment fragment, ViewModelProvider.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
