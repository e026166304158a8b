package app.deeplink;

import e.a.b_2;

import app.share.action.SelectShareActionDialogFragment;

/**
 * Despite its name, only binds b_2 to SelectShareActionDialogFragment.
 */
public interface setFavorite extends b_2<SelectShareActionDialogFragment> {
}
