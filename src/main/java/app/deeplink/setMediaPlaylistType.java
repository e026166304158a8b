package app.deeplink;

import e.a.b_2;

import app.ui.screenevent.userdeleted.UserDeletedDialog;

/**
 * Despite its name, only binds b_2 to UserDeletedDialog.
 */
public interface setMediaPlaylistType extends b_2<UserDeletedDialog> {
}
