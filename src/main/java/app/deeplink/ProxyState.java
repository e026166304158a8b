package app.deeplink;

import e.a.b_2;

import app.local.sort.dialog.LocalSortDialogFragment;

/**
 * Despite its name, only binds b_2 to LocalSortDialogFragment.
 */
public interface ProxyState extends b_2<LocalSortDialogFragment> {
}
