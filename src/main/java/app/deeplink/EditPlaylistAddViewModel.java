package app.deeplink;

import dagger.android.AndroidInjector;

import app.restriction.getstandard.GetStandardDialogFragment;

/**
 * Despite its name, only binds b_2 to GetStandardDialogFragment.
 */
public interface EditPlaylistAddViewModel extends AndroidInjector<GetStandardDialogFragment> {
}
