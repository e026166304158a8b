package app.deeplink;

import dagger.android.AndroidInjector;

import app.ui.screenevent.userdeleted.UserDeletedDialog;

/**
 * Despite its name, only binds AndroidInjector to UserDeletedDialog.
 */
public interface setMediaPlaylistType extends AndroidInjector<UserDeletedDialog> {
}
