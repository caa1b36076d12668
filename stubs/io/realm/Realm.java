/*
 * Stand-in for io.realm.Realm (Realm Java 5, called `io.realm.v` in the shrunk code): an
 * in-memory database of the model objects, one store per configuration path. Instances of one
 * path share a store and are counted; writes need a write transaction, which belongs to the thread
 * that began it and makes other threads' transactions and reads wait for its end; Realm.deleteRealm
 * empties the store.
 */
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final RealmStore store;

    /** A unit of work run inside a write transaction by executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    /** Takes the files folder of the context; a new folder (each Robolectric test) starts fresh stores. */
    public static synchronized void init(Context context) {
        if (!context.getFilesDir().equals(filesDir)) {
            filesDir = context.getFilesDir();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized File filesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return filesDir;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        RealmStore store = RealmStore.forPath(configuration.getPath(), true);
        synchronized (store) {
            if (store.openCount == 0) {
                store.instance = new Realm(configuration, store);
            }
            store.openCount++;
            return store.instance;
        }
    }

    /** Empties the store of this configuration; no instance of it may be open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore store = RealmStore.forPath(configuration.getPath(), false);
        if (store != null && store.openCount > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remaining open instances: " + store.openCount);
        }
        RealmStore.remove(configuration.getPath());
        return true;
    }

    public void close() {
        synchronized (store) {
            if (isClosed()) {
                return;
            }
            if (--store.openCount == 0) {
                if (store.writeLock.isHeldByCurrentThread()) {
                    cancelTransaction();
                }
                store.instance = null;
            }
        }
    }

    public boolean isClosed() {
        return store.instance != this;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    private void checkOpen() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public void beginTransaction() {
        checkOpen();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        store.begin();
    }

    public void commitTransaction() {
        checkInTransaction();
        try {
            store.commit();
        } finally {
            store.writeLock.unlock();
        }
    }

    public void cancelTransaction() {
        checkInTransaction();
        try {
            store.rollback();
        } finally {
            store.writeLock.unlock();
        }
    }

    public boolean isInTransaction() {
        return !isClosed() && store.writeLock.isHeldByCurrentThread();
    }

    /** Runs the transaction and commits it; any exception cancels it and is thrown on. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, () -> (List<E>) (List<?>) store.rows(clazz));
    }

    /** Stores a copy of the object graph (Realm's copyToRealm, without returning the stored objects). */
    public void insert(RealmModel object) {
        checkInTransaction();
        store.store(object, false, new IdentityHashMap<>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store.store(object, false, done);
        }
    }

    /** Inserts, replacing the stored object of the same primary key; a class without one is inserted. */
    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        store.store(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store.store(object, true, done);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.delete(new ArrayList<>(store.table(clazz)));
    }

    public void deleteAll() {
        checkInTransaction();
        store.clear();
    }

    void deleteObjects(Iterable<?> objects) {
        checkInTransaction();
        store.delete(objects);
    }
}
