package app.player.binder.x0;

import dagger.android.AndroidInjector;

/**
 * Adds no members; it only fixes AndroidInjector's type argument to PermissionRationaleDialogFragment.
 */
public interface ChannelInterface extends AndroidInjector<PermissionRationaleDialogFragment> {
    
}
