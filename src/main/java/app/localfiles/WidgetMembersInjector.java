/*
 * Places a FragmentNavigator, an InViewOwner, a PopUpManager and a ViewModelProvider.Factory into
 * four fields of a LocalFilesFragment. Each static method is a single unchecked assignment, so
 * calls can come in any order and nulls pass straight through.
 */
package app.localfiles;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import androidx.lifecycle.ViewModelProvider;
import ui.popup.PopUpManager;

public final class WidgetMembersInjector {
    public static void setWidgetItems(LocalFilesFragment localFilesFragment, FragmentNavigator fragmentNavigator) {
        localFilesFragment.contentNavigator = fragmentNavigator;
    }

    public static void setWidgetRepository(LocalFilesFragment localFilesFragment, InViewOwner inViewOwner) {
        localFilesFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setWidgetState(LocalFilesFragment localFilesFragment, PopUpManager popUpManager) {
        localFilesFragment.popUpNavigator = popUpManager;
    }

    public static void setWidgetCallback(LocalFilesFragment localFilesFragment, ViewModelProvider.Factory factory) {
        localFilesFragment.viewModelFactory = factory;
    }
}
