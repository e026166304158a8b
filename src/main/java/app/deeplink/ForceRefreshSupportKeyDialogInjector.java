package app.deeplink;

import e.a.b_2;

import app.forcerefresh.ui.ForceRefreshSupportKeyDialog;

/**
 * Adds no members; only binds b_2 to ForceRefreshSupportKeyDialog.
 */
public interface ForceRefreshSupportKeyDialogInjector extends b_2<ForceRefreshSupportKeyDialog> {
}
