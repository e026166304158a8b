/*
 * Five static setters each copy one value into a GeneralListContentFragment: a view-model factory,
 * a pop-up manager, an observer and two navigators. Each is a single assignment with no
 * validation, so the fragment's fields hold exactly what was last passed, null included.
 */
package app.generallist.content;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class TrackBinderSetters {
    
    public static void setVolume(GeneralListContentFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setInput(GeneralListContentFragment instance, PopUpManager popUpManager) {
        instance.popUpNavigator = popUpManager;
    }
    
    public static void setOutput(GeneralListContentFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
    public static void setSource(GeneralListContentFragment instance, FragmentNavigator fragmentNavigator) {
        instance.contentNavigator = fragmentNavigator;
    }
    
    /**
     * The AppStoreNavigator is kept apart from the FragmentNavigator, in externalNavigator.
     */
    public static void setTarget(GeneralListContentFragment instance, AppStoreNavigator appStoreNavigator) {
        instance.externalNavigator = appStoreNavigator;
    }
    
}
