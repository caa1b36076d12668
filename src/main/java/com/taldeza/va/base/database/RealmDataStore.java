/*
 * Implements DataStore over one Realm instance, which Realm lets only the thread that opened it
 * use. Every write goes through write(), which wraps a lambda in executeTransaction and turns a
 * RuntimeException into a logged false. Filtered reads build their query with where(), which picks
 * the equalTo overload from each value's runtime type. Most public methods are aliases that
 * delegate to a few core paths: save, change, deleteMatching, removeAll, findFirst and findAll.
 * Reads pass the first match to the mapper even when it is null; only get and findFirstAsList
 * return null themselves without calling the mapper.
 */
package com.taldeza.va.base.database;

import com.taldeza.va.support.AppLog;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

/**
 * DataStore on one Realm. Writes run in their own write transaction; a failed write is cancelled,
 * logged and reported as false. Reads map the stored rows as found.
 */
public class RealmDataStore implements DataStore {
    /**
     * Every read and write uses this instance; it is never closed here.
     */
    private final Realm realm;

    public RealmDataStore(Realm realm) {
        this.realm = realm;
    }

    /**
     * executeTransaction commits when the lambda returns and cancels when it throws. Only a
     * RuntimeException is caught, so an Error still propagates. The void callers drop this result,
     * so their failures show only in the log.
     */
    private boolean write(Realm.Transaction transaction) {
        try {
            realm.executeTransaction(transaction);
            return true;
        } catch (RuntimeException e) {
            AppLog.logWarnException("RealmDataStore", e);
            return false;
        }
    }

    /**
     * fields and values are paired by index, so values must be at least as long as fields. Each
     * condition narrows the same query, so all of them must hold, and an empty fields array
     * matches every row. Integer, Double and Float are tested before Number, so Long, Short and
     * Byte fall to the long overload; for example Short 5 becomes equalTo(field, 5L). Any other
     * object, such as an enum, is compared as its toString(), and null is passed as a null String.
     */
    private <T extends RealmModel> RealmQuery<T> where(Class<T> modelClass, String[] fields, Object[] values) {
        RealmQuery<T> query = realm.where(modelClass);
        for (int i = 0; i < fields.length; i++) {
            Object value = values[i];
            if (value instanceof Integer) {
                query.equalTo(fields[i], (Integer) value);
            } else if (value instanceof Double) {
                query.equalTo(fields[i], (Double) value);
            } else if (value instanceof Float) {
                query.equalTo(fields[i], (Float) value);
            } else if (value instanceof Number) {
                query.equalTo(fields[i], ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                query.equalTo(fields[i], (Boolean) value);
            } else {
                query.equalTo(fields[i], value == null ? null : value.toString());
            }
        }
        return query;
    }

    private <T extends RealmModel> RealmQuery<T> where(Class<T> modelClass, String field, Object value) {
        return where(modelClass, new String[]{field}, new Object[]{value});
    }

    /**
     * Returns null when no row matches.
     */
    private <T extends RealmModel> T first(Class<T> modelClass, String field, Object value) {
        return where(modelClass, field, value).findFirst();
    }

    /**
     * The callback receives the managed object inside the transaction, so any change it makes
     * commits with it. It receives null when nothing matches. If it throws, the whole change is
     * rolled back.
     */
    private <T extends RealmModel> void change(Class<T> modelClass, String field, Object value, Callback<T> callback) {
        write(r -> callback.execute(first(modelClass, field, value)));
    }

    /**
     * Every matching row is deleted in one transaction; no match deletes nothing.
     */
    private <T extends RealmModel> void deleteMatching(Class<T> modelClass, String field, Object value) {
        write(r -> where(modelClass, field, value).findAll().deleteAllFromRealm());
    }

    @Override
    public <T extends RealmModel> boolean save(T record) {
        // Inside the transaction, a record whose primary key already exists replaces that row.
        return write(r -> r.insertOrUpdate(record));
    }

    @Override
    public <T extends RealmModel> boolean saveAll(List<T> recordsToStore) {
        return write(r -> r.insertOrUpdate(recordsToStore));
    }

    @Override
    public <T extends RealmModel> boolean saveSingle(T record) {
        // Clearing the class and inserting run in one transaction, so the class ends up holding
        // only this record. If the insert fails, the old rows stay.
        return write(r -> {
            r.delete(record.getClass());
            r.insertOrUpdate(record);
        });
    }

    @Override
    public <T extends RealmModel> void saveOrUpdate(T record) {
        // The boolean from save is dropped, and insertOrUpdate below does the same.
        save(record);
    }

    @Override
    public <T extends RealmModel> void insert(T record) {
        // Plain insert does not update. A record whose primary key already exists makes Realm
        // throw, and write catches and logs that.
        write(r -> r.insert(record));
    }

    @Override
    public <T extends RealmModel> void insertOrUpdate(T record) {
        save(record);
    }

    @Override
    public <T extends RealmModel> void insertAll(List<T> records) {
        write(r -> r.insert(records));
    }

    @Override
    public <T extends RealmModel> boolean add(List<T> records) {
        return saveAll(records);
    }

    @Override
    public <T extends RealmModel> boolean replace(Class<T> modelClass, List<T> records) {
        // Works like saveSingle for a list, so an empty list leaves the class empty.
        return write(r -> {
            r.delete(modelClass);
            r.insertOrUpdate(records);
        });
    }

    @Override
    public <T extends RealmModel> void saveField(Class<T> modelClass, String field, Object value) {
        write(r -> {
            // Sets the field on every row of the class. A field name or value type that does not
            // fit the schema fails the write, which is then only logged.
            r.where(modelClass).findAll().setValue(field, value);
        });
    }

    /**
     * update, updateWhere, updateMatching and updateFirst all go through change, so each touches
     * only the first matching row.
     */
    @Override
    public <T extends RealmModel> void update(Class<T> modelClass, String field, Object value, Callback<T> callback) {
        change(modelClass, field, value, callback);
    }

    @Override
    public <T extends RealmModel> void updateWhere(Class<T> modelClass, String field, Object value, Callback<T> callback) {
        change(modelClass, field, value, callback);
    }

    @Override
    public <T extends RealmModel> void updateMatching(Class<T> modelClass, String field, Object value, Callback<T> callback) {
        change(modelClass, field, value, callback);
    }

    @Override
    public <T extends RealmModel> void updateFirst(Class<T> modelClass, String field, Object value, Callback<T> callback) {
        change(modelClass, field, value, callback);
    }

    @Override
    public void clear() {
        // Deletes every class in this Realm, not just one.
        write(Realm::deleteAll);
    }

    @Override
    public <T extends RealmModel> void clear(Class<T> modelClass) {
        // clear(Class), deleteAll and delete all route to removeAll.
        removeAll(modelClass);
    }

    @Override
    public <T extends RealmModel> void removeAll(Class<T> modelClass) {
        write(r -> r.delete(modelClass));
    }

    @Override
    public <T extends RealmModel> void deleteAll(Class<T> modelClass) {
        removeAll(modelClass);
    }

    @Override
    public <T extends RealmModel> void delete(Class<T> modelClass) {
        removeAll(modelClass);
    }

    @Override
    public <T extends RealmModel> void removeWhere(Class<T> modelClass, String field, Object value) {
        // removeWhere, removeAllWhere, deleteWhere and deleteByField all share deleteMatching,
        // which deletes every match, not just the first.
        deleteMatching(modelClass, field, value);
    }

    @Override
    public <T extends RealmModel> void removeAllWhere(Class<T> modelClass, String field, Object value) {
        deleteMatching(modelClass, field, value);
    }

    @Override
    public <T extends RealmModel> void deleteWhere(Class<T> modelClass, String field, Object value) {
        deleteMatching(modelClass, field, value);
    }

    @Override
    public <T extends RealmModel> void deleteByField(Class<T> modelClass, String field, Object value) {
        deleteMatching(modelClass, field, value);
    }

    @Override
    public <T extends RealmModel> boolean hasAny(Class<T> modelClass) {
        // Counts run outside any transaction.
        return realm.where(modelClass).count() > 0;
    }

    @Override
    public <T extends RealmModel> boolean hasData(Class<T> modelClass) {
        return hasAny(modelClass);
    }

    @Override
    public <T extends RealmModel> boolean exists(Class<T> modelClass, String field, Object value) {
        // Uses the same type dispatch as where, so a value of the wrong boxed type can find no
        // rows.
        return count(modelClass, field, value) > 0;
    }

    @Override
    public <T extends RealmModel> long count(Class<T> modelClass, String field, Object value) {
        return where(modelClass, field, value).count();
    }

    @Override
    public <T extends RealmModel> void ensureClass(Class<T> modelClass) {
        // Builds a query and drops it; nothing is read or written.
        realm.where(modelClass);
    }

    @Override
    public <T extends RealmModel, DTO> DTO findFirst(Class<T> primaryClass, Mapper<T, DTO> mapper) {
        // When the class has no rows, the mapper is called with null and must handle it.
        return mapper.map(realm.where(primaryClass).findFirst());
    }

    @Override
    public <T extends RealmModel, DTO> DTO findFirst(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value) {
        return mapper.map(first(primaryClass, field, value));
    }

    @Override
    public <T extends RealmModel, DTO> DTO findFirstAndMap(Class<T> primaryClass, Mapper<T, DTO> mapper) {
        return findFirst(primaryClass, mapper);
    }

    @Override
    public <T extends RealmModel, DTO> DTO findFirstAndMap(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value) {
        return findFirst(primaryClass, mapper, field, value);
    }

    @Override
    public <T extends RealmModel, DTO> DTO findFirstByField(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value) {
        return findFirst(primaryClass, mapper, field, value);
    }

    @Override
    public <T extends RealmModel, DTO> DTO findFirstByString(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, String value) {
        return findFirst(primaryClass, mapper, field, value);
    }

    @Override
    public <T extends RealmModel, DTO> DTO findFirstByInt(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, int value) {
        // The int is boxed to Integer, so it takes the Integer equalTo overload.
        return findFirst(primaryClass, mapper, field, value);
    }

    @Override
    public <T extends RealmModel, DTO> DTO findFirstWhere(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value) {
        return findFirst(primaryClass, mapper, field, value);
    }

    @Override
    public <T extends RealmModel, DTO> DTO findFirstWhereBoth(Class<T> primaryClass, Mapper<T, DTO> mapper,
                                                             String field, Object value, String secondField, Object secondValue) {
        // Both field conditions must match the same row.
        return findFirstWhereAll(primaryClass, mapper, new String[]{field, secondField}, new Object[]{value, secondValue});
    }

    @Override
    public <T extends RealmModel, DTO> DTO findFirstWhereAll(Class<T> primaryClass, Mapper<T, DTO> mapper, String[] fields, Object[] values) {
        return mapper.map(where(primaryClass, fields, values).findFirst());
    }

    @Override
    public <T extends RealmModel, DTO> DTO findFirstAsList(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value) {
        T first = first(primaryClass, field, value);
        // Unlike findFirst, this returns null without calling the mapper when nothing matches.
        return first == null ? null : mapper.map(first);
    }

    @Override
    public <T extends RealmModel, DTO> DTO getFirstModelWhere(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value) {
        return findFirst(primaryClass, mapper, field, value);
    }

    @Override
    public <T extends RealmModel, DTO> DTO queryFirst(Class<T> primaryClass, Mapper<T, DTO> mapper) {
        return findFirst(primaryClass, mapper);
    }

    @Override
    public <T extends RealmModel, DTO> DTO queryFirst(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value) {
        return findFirst(primaryClass, mapper, field, value);
    }

    @Override
    public <T extends RealmModel, DTO> DTO queryFirst(Class<T> primaryClass, String field, Object value, Mapper<T, DTO> mapper) {
        return findFirst(primaryClass, mapper, field, value);
    }

    @Override
    public <T extends RealmModel, DTO> DTO queryOne(Class<T> primaryClass, Mapper<T, DTO> mapper) {
        return findFirst(primaryClass, mapper);
    }

    @Override
    public <T extends RealmModel, DTO> DTO queryOne(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value) {
        return findFirst(primaryClass, mapper, field, value);
    }

    @Override
    public <T extends RealmModel, DTO> DTO queryValue(Class<T> primaryClass, String field, Object value, Mapper<T, DTO> mapper) {
        return findFirst(primaryClass, mapper, field, value);
    }

    @Override
    public <T extends RealmModel, DTO> DTO readFirst(Class<T> primaryClass, Mapper<T, DTO> mapper) {
        return findFirst(primaryClass, mapper);
    }

    @Override
    public <T extends RealmModel, DTO> DTO convertFirst(Class<T> primaryClass, Mapper<T, DTO> mapper) {
        return findFirst(primaryClass, mapper);
    }

    @Override
    public <T extends RealmModel, DTO> DTO get(Class<T> primaryClass, Mapper<T, DTO> mapper) {
        // null when no row exists yet (the ratings state is created on that answer)
        T first = realm.where(primaryClass).findFirst();
        return first == null ? null : mapper.map(first);
    }

    @Override
    public <T extends RealmModel, DTO> DTO query(Class<T> primaryClass, Mapper<T, DTO> mapper) {
        return findFirst(primaryClass, mapper);
    }

    @Override
    public <T extends RealmModel, F> F mapFirst(Class<T> primaryClass, ModelMapper<T, F> mapper) {
        // mapFirst and mapFirstWhere follow the same path as findFirst, but through ModelMapper.
        return mapper.map(realm.where(primaryClass).findFirst());
    }

    @Override
    public <T extends RealmModel, F> F mapFirstWhere(Class<T> primaryClass, String field, Object value, ModelMapper<T, F> mapper) {
        return mapper.map(first(primaryClass, field, value));
    }

    @Override
    public <T extends RealmModel, DTO> DTO findAndMap(Class<T> primaryClass, SingleMapper<T, DTO> mapper, String field, Object value) {
        // findAndMap and mapWhere pass a null row to the SingleMapper when nothing matches.
        return mapper.map(first(primaryClass, field, value));
    }

    @Override
    public <T extends RealmModel, DTO> DTO mapWhere(Class<T> primaryClass, String field, Object value, SingleMapper<T, DTO> mapper) {
        return mapper.map(first(primaryClass, field, value));
    }

    @Override
    public <T extends RealmModel, DTO> DTO getFirstModel(Class<T> primaryClass, ModelResolver<T, RealmQuery<T>> resolver, Mapper<T, DTO> mapper) {
        // The resolver gets an unfiltered query over the whole class and returns the row that the
        // mapper receives.
        return mapper.map(resolver.resolve(realm.where(primaryClass)));
    }

    @Override
    public <T extends RealmModel, DTO> DTO B(Class<T> primaryClass, ModelResolver<T, RealmQuery<T>> resolver, Mapper<T, DTO> mapper) {
        return getFirstModel(primaryClass, resolver, mapper);
    }

    @Override
    public <T extends RealmModel, R> R findAll(Class<T> primaryClass, Mapper<List<T>, R> mapper) {
        // findAll returns a live RealmResults, which is empty and never null when the class has no
        // rows. The mapper should read it before the Realm closes.
        return mapper.map(realm.where(primaryClass).findAll());
    }

    @Override
    public <T extends RealmModel, R> R findAll(Class<T> primaryClass, ListResolver<T, RealmQuery<T>> resolver, Mapper<List<T>, R> mapper) {
        // The resolver turns the unfiltered query into the list, for example by adding conditions
        // before findAll.
        return mapper.map(resolver.resolve(realm.where(primaryClass)));
    }

    @Override
    public <T extends RealmModel, R> R getModelList(Class<T> primaryClass, Mapper<List<T>, R> mapper) {
        return findAll(primaryClass, mapper);
    }

    @Override
    public <T extends RealmModel, R> R getAllModelsMapped(Class<T> primaryClass, Mapper<List<T>, R> mapper) {
        return findAll(primaryClass, mapper);
    }

    @Override
    public <T extends RealmModel, R> R queryAll(Class<T> primaryClass, Mapper<List<T>, R> mapper) {
        return findAll(primaryClass, mapper);
    }

    @Override
    public <T extends RealmModel, R> R getModelsMapped(Class<T> primaryClass, ListResolver<T, RealmQuery<T>> resolver, Mapper<List<T>, R> mapper) {
        return findAll(primaryClass, resolver, mapper);
    }

    @Override
    public <T extends RealmModel, R> R find(Class<T> primaryClass, ListResolver<T, RealmQuery<T>> resolver, Mapper<List<T>, R> mapper) {
        return findAll(primaryClass, resolver, mapper);
    }

    @Override
    public <T extends RealmModel, R> R queryList(Class<T> primaryClass, ListResolver<T, RealmQuery<T>> resolver, Mapper<List<T>, R> mapper) {
        return findAll(primaryClass, resolver, mapper);
    }

    @Override
    public <T extends RealmModel, R> R query(Class<T> primaryClass, ListResolver<T, RealmQuery<T>> resolver, Mapper<List<T>, R> mapper) {
        return findAll(primaryClass, resolver, mapper);
    }

    @Override
    public <T extends RealmModel, DTO> List<DTO> queryAndMap(Class<T> primaryClass, ListResolver<T, RealmQuery<T>> resolver, ListMapper<T, DTO> mapper) {
        // queryAndMap and mapAll hand the whole list to a ListMapper, which returns the DTO list.
        return mapper.map(resolver.resolve(realm.where(primaryClass)));
    }

    @Override
    public <T extends RealmModel, DTO> List<DTO> mapAll(Class<T> primaryClass, ListMapper<T, DTO> mapper) {
        return mapper.map(realm.where(primaryClass).findAll());
    }
}
