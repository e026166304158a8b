/*
 * Assigns two fields of a PlaylistMenuDialogFragment, loggingLifecycleObserver and
 * viewModelFactory, from static setters that store each argument as given, null included, in any
 * order.
 */
package app.download.playlistmenu;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;

public final class MediaQueueOrderInjector {
   public static void setQueueOrderItems(PlaylistMenuDialogFragment fragment, InViewOwner inViewOwner) {
      fragment.loggingLifecycleObserver = inViewOwner;
   }

   public static void setQueueOrderMode(PlaylistMenuDialogFragment fragment, ViewModelProvider.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
