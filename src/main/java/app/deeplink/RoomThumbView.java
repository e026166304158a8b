package app.deeplink;

import dagger.android.AndroidInjector;

import app.restriction.general.dialog.RestrictionDialogFragment;

/**
 * Despite its name, only binds b_2 to RestrictionDialogFragment.
 */
public interface RoomThumbView extends AndroidInjector<RestrictionDialogFragment> {
}
