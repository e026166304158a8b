package app.deeplink;

import e.a.b_2;

import app.restriction.general.dialog.RestrictionDialogFragment;

/**
 * Despite its name, only binds b_2 to RestrictionDialogFragment.
 */
public interface RoomThumbView extends b_2<RestrictionDialogFragment> {
}
