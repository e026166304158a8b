package di.core;

import dagger.internal.DaggerCollections;
import java.util.Collections;
import java.util.Map;

/**
 * A builder to create unmodifiable map.
 */
public final class MapBuilder<K, V> {

  public static <K, V> MapBuilder<K, V> create(int size) {
    return new MapBuilder<K, V>(size);
  }

  public final Map<K, V> map;


  /** Creates a MapBuilder whose map expects {@code size} entries. */
  public MapBuilder(int size) {
    this.map = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
  }

  public Map<K, V> build() {
    // An empty map gives the shared Collections.emptyMap(). Otherwise the result is an
    // unmodifiable view over this map, so later put calls still show through it.
    switch(map.size()) {
      case 0:
        return Collections.emptyMap();

      default:
        return Collections.unmodifiableMap(map);
    }
  }

  /** Associates {@code key} with {@code value} in the built map. */
  public MapBuilder<K, V> put(K key, V value) {
    map.put(key, value);
    return this;
  }

}
