package app.player.binder.x0;

import e.a.b_2;

/**
 * Adds no members; it only fixes b_2's type argument to PermissionRationaleDialogFragment.
 */
public interface ChannelInterface extends b_2<PermissionRationaleDialogFragment> {
    
}
