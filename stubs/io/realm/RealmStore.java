/*
 * Stand-in for Realm's storage engine (not a Realm class): one in-memory store per Realm file
 * path. Tables hold the model objects themselves, found by reflection over their fields; a
 * write transaction keeps a snapshot of every stored object so that cancelTransaction can undo it.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the stored objects in memory for as long as the JVM runs, as ordinary instances of the
 * model classes rather than Realm's managed proxies, one store per file path, with nothing written
 * to that file.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    Realm instance;
    int openCount;
    /** Held by the thread in a write transaction. */
    final ReentrantLock writeLock = new ReentrantLock();
    private Map<Object, Object[]> snapshot;
    private Map<List<Object>, List<Object>> listSnapshot;
    private Map<Class<?>, List<Object>> tableSnapshot;

    static synchronized RealmStore forPath(String path, boolean create) {
        RealmStore store = STORES.get(path);
        if (store == null && create) {
            store = new RealmStore();
            STORES.put(path, store);
        }
        return store;
    }

    static synchronized void remove(String path) {
        STORES.remove(path);
    }

    /** The persisted fields of a model class: every instance field below RealmObject, not transient. */
    static synchronized List<Field> fields(Class<?> type) {
        List<Field> fields = FIELDS.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    // Realm also leaves out fields marked with its Ignore annotation, which this
                    // check does not look for.
                    if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.isSynthetic()) {
                        f.setAccessible(true);
                        fields.add(f);
                    }
                }
            }
            FIELDS.put(type, fields);
        }
        return fields;
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> type) {
        for (Field f : fields(type)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + type.getName(), e);
        }
    }

    List<Object> table(Class<?> type) {
        return tables.computeIfAbsent(type, k -> new ArrayList<>());
    }

    /** A copy of the table, taken when no other thread is writing. */
    List<Object> rows(Class<?> type) {
        // Reads wait while another thread holds a write transaction; Realm readers never wait and
        // see the last committed version.
        writeLock.lock();
        try {
            return new ArrayList<>(table(type));
        } finally {
            writeLock.unlock();
        }
    }

    /** Stores a copy of the object graph (an object already stored here is kept as it is). */
    Object store(Object src, boolean update, Map<Object, Object> done) {
        if (src == null || managed.contains(src)) {
            return src;
        }
        Object copy = done.get(src);
        if (copy != null) {
            return copy;
        }
        Class<?> type = src.getClass();
        Field pk = primaryKey(type);
        Object target = null;
        if (pk != null) {
            Object key = get(pk, src);
            for (Object o : table(type)) {
                if (sameValue(get(pk, o), key)) {
                    target = o;
                    break;
                }
            }
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        boolean created = target == null;
        if (created) {
            target = newInstance(type);
        }
        done.put(src, target);
        for (Field f : fields(type)) {
            set(f, target, storeValue(get(f, src), update, done));
        }
        if (created) {
            table(type).add(target);
            managed.add(target);
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    private Object storeValue(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return store(value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<Object>) value) {
                list.add(storeValue(item, update, done));
            }
            return list;
        }
        return value;
    }

    /** Removes the objects and every link to them, as Realm does for deleted rows. */
    void delete(Iterable<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) {
            if (managed.remove(o)) {
                gone.add(o);
                table(o.getClass()).removeIf(x -> x == o);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (Object o : managed) {
            for (Field f : fields(o.getClass())) {
                Object value = get(f, o);
                if (value instanceof List) {
                    ((List<?>) value).removeIf(gone::contains);
                } else if (value != null && gone.contains(value)) {
                    set(f, o, null);
                }
            }
        }
    }

    void clear() {
        tables.clear();
        managed.clear();
    }

    @SuppressWarnings("unchecked")
    void begin() {
        snapshot = new IdentityHashMap<>();
        listSnapshot = new IdentityHashMap<>();
        tableSnapshot = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            tableSnapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        for (Object o : managed) {
            List<Field> fields = fields(o.getClass());
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = get(fields.get(i), o);
                if (values[i] instanceof List) {
                    listSnapshot.put((List<Object>) values[i], new ArrayList<>((List<Object>) values[i]));
                }
            }
            snapshot.put(o, values);
        }
    }

    /** Ends a transaction: unmanaged objects linked from stored ones are stored as well. */
    @SuppressWarnings("unchecked")
    void commit() {
        // Realm copies an unmanaged object into the store as soon as it is set on a field of a
        // managed object; here that waits for commit, so queries earlier in the same transaction
        // do not find it.
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Object o : new ArrayList<>(managed)) {
            for (Field f : fields(o.getClass())) {
                Object value = get(f, o);
                if (value instanceof RealmModel && !managed.contains(value)) {
                    set(f, o, store(value, true, done));
                } else if (value instanceof RealmList) {
                    List<Object> list = (List<Object>) value;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) instanceof RealmModel && !managed.contains(list.get(i))) {
                            list.set(i, store(list.get(i), true, done));
                        }
                    }
                }
            }
        }
        snapshot = null;
        listSnapshot = null;
        tableSnapshot = null;
    }

    void rollback() {
        managed.clear();
        managed.addAll(snapshot.keySet());
        tables.clear();
        tables.putAll(tableSnapshot);
        for (Map.Entry<Object, Object[]> e : snapshot.entrySet()) {
            List<Field> fields = fields(e.getKey().getClass());
            for (int i = 0; i < fields.size(); i++) {
                set(fields.get(i), e.getKey(), e.getValue()[i]);
            }
        }
        for (Map.Entry<List<Object>, List<Object>> e : listSnapshot.entrySet()) {
            e.getKey().clear();
            e.getKey().addAll(e.getValue());
        }
        snapshot = null;
        listSnapshot = null;
        tableSnapshot = null;
    }

    /** Realm compares numbers by value whatever their boxed type. */
    static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    /** Realm's order: null first, numbers by value, then the values' natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
