package app.download.downloaded.sort;

import c.r.d0;

import app.inview.InViewOwner;

/**
 * Sets both SortDialogFragment fields, replacing earlier values without a null check.
 */
public final class MediaTrackInjector {
   public static void setTrackRequest(SortDialogFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   public static void setTrackResult(SortDialogFragment fragment, d0.b_2 factory) {
      fragment.viewModelFactory = factory;
   }
}
