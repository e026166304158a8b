package app.deeplink;

import dagger.android.AndroidInjector;

import app.restriction.getstandard.GetStandardDialogFragment;

/**
 * Despite its name, only binds AndroidInjector to GetStandardDialogFragment.
 */
public interface EditPlaylistAddViewModel extends AndroidInjector<GetStandardDialogFragment> {
}
