// Stand-in for androidx.mediarouter's MediaRouteDialogFactory (mediarouter is not served by any
// reachable registry): the factory a MediaRouteButton takes its route dialogs from; apps subclass
// it. With no media routes here it makes no dialogs.
package androidx.mediarouter.app;

public class MediaRouteDialogFactory {
    private static final MediaRouteDialogFactory DEFAULT = new MediaRouteDialogFactory();

    public MediaRouteDialogFactory() {
    }

    public static MediaRouteDialogFactory getDefault() {
        return DEFAULT;
    }
}
