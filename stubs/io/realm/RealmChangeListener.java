// In-memory stand-in for Realm's native engine: called after each commit with the changed value.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
