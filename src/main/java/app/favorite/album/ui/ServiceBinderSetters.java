/*
 * Writes a view-model factory, a pop-up manager, an observer and a navigator into four fields of a
 * FavoriteAlbumsFragment, one static method per field. Nothing is validated or cached here, so the
 * fragment holds whatever was passed last, including null.
 */
package app.favorite.album.ui;

import androidx.lifecycle.ViewModelProvider;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

public final class ServiceBinderSetters {
    
    public static void setVolume(FavoriteAlbumsFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
    
    public static void setInput(FavoriteAlbumsFragment instance, PopUpManager popUpManager) {
        instance.popUpNavigator = popUpManager;
    }
    
    public static void setOutput(FavoriteAlbumsFragment instance, InViewOwner loggingLifecycleObserver) {
        instance.loggingLifecycleObserver = loggingLifecycleObserver;
    }
    
    public static void setWriter(FavoriteAlbumsFragment instance, FragmentNavigator fragmentNavigator) {
        instance.contentNavigator = fragmentNavigator;
    }
    
}
