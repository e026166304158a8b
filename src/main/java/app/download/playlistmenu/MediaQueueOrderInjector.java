package app.download.playlistmenu;

import c.r.d0;

import app.inview.InViewOwner;

/**
 * Sets the two PlaylistMenuDialogFragment fields, replacing earlier values without a null check.
 */
public final class MediaQueueOrderInjector {
   public static void setQueueOrderItems(PlaylistMenuDialogFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   public static void setQueueOrderMode(PlaylistMenuDialogFragment fragment, d0.b_2 factory) {
      fragment.viewModelFactory = factory;
   }
}
