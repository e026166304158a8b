package app.offline.plugins;

import java.util.Collections;
import java.util.List;

/**
 * Declares no excluded types. The returned empty list is immutable.
 */
public final class EmptyClassListProviderD implements OfflineAlbumMarker
{

    /**
     * Returns an empty list of classes.
     *
     * @return an {@code empty list}
     */
    public static List<Class<?>> getExcludedTypes()
    {
        return Collections.emptyList();
    }

}
