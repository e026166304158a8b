/*
 * Static setters for GenreMoodFragment fields. Each assignment is unchecked, so null is stored as
 * given and calling a setter twice keeps only the second value.
 */
package app.home.genremood;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import androidx.lifecycle.ViewModelProvider;

public final class TrackSetters {

    public static void setItems(GenreMoodFragment instance, FragmentNavigator param) {
        instance.contentNavigator = param;
    }

    public static void setHeader(GenreMoodFragment instance, InViewOwner param) {
        instance.loggingLifecycleObserver = param;
    }

    public static void setLifecycle(GenreMoodFragment instance, ViewModelProvider.Factory param) {
        instance.viewModelFactory = param;
    }


}
