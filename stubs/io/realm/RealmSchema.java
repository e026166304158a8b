// In-memory stand-in for Realm's native engine: the classes of a Realm by name, as a migration
// sees and changes them. Classes of the models come in once objects of them are stored.
package io.realm;

public class RealmSchema {
    private final Store store;

    RealmSchema(Store store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        synchronized (store) {
            Store.Table t = store.byName.get(className);
            return t == null ? null : new RealmObjectSchema(store, t);
        }
    }

    /**
     * Null or empty class names are accepted here, unlike Realm, whose schema throws
     * IllegalArgumentException for them when a class is created or renamed.
     */
    public RealmObjectSchema create(String className) {
        synchronized (store) {
            if (store.byName.containsKey(className)) {
                throw new IllegalArgumentException("Class already exists: " + className);
            }
            Store.Table t = store.new Table(className, null);
            store.byName.put(className, t);
            return new RealmObjectSchema(store, t);
        }
    }

    /** Drops the class and its objects. */
    public void remove(String className) {
        synchronized (store) {
            Store.Table t = store.byName.remove(className);
            if (t == null) throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
            store.byClass.values().removeIf(v -> v == t);
            for (Object row : t.rows) {
                store.managed.remove(row);
                store.deleted.add(row);
            }
            t.rows.clear();
            t.byPk.clear();
            store.mods++;
        }
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        synchronized (store) {
            if (store.byName.containsKey(newClassName)) {
                throw new IllegalArgumentException(newClassName + " cannot be used as the new class name; it is already used.");
            }
            Store.Table t = store.byName.remove(oldClassName);
            if (t == null) throw new IllegalArgumentException("Cannot rename class because it is not in this Realm: " + oldClassName);
            t.name = newClassName;
            store.byName.put(newClassName, t);
            return new RealmObjectSchema(store, t);
        }
    }
}
