package app.deeplink;

import e.a.b_2;

import app.restriction.getstandard.GetStandardDialogFragment;

/**
 * Despite its name, only binds b_2 to GetStandardDialogFragment.
 */
public interface EditPlaylistAddViewModel extends b_2<GetStandardDialogFragment> {
}
