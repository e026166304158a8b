/*
 * Sets the logging observer and the view-model factory on a LocalSortDialogFragment, one field per
 * static method, with no checks and no required order.
 */
package app.local.sort.dialog;

import app.inview.InViewOwner;
import androidx.lifecycle.ViewModelProvider;

public final class RemoteMembersInjector {
    public static void setRemoteRepository(LocalSortDialogFragment localSortDialogFragment, InViewOwner inViewOwner) {
        localSortDialogFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setRemoteCallback(LocalSortDialogFragment localSortDialogFragment, ViewModelProvider.Factory factory) {
        localSortDialogFragment.viewModelFactory = factory;
    }
}
