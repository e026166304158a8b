package app.deeplink;

import dagger.android.AndroidInjector;

import app.restriction.general.dialog.RestrictionDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to RestrictionDialogFragment.
 */
public interface RoomThumbView extends AndroidInjector<RestrictionDialogFragment> {
}
