package com.taldeza.va.base.database;

import com.taldeza.va.attachments.SectionRecord;
import com.taldeza.va.vhc.MeasurementGroup;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Interface representing a minimal set of methods for accessing data from a database.
 * <p>
 * Database models should extend {@link DataModel} to be used with this interface. Lookups by a
 * field take the field name and a String, Integer, Long or Boolean value. Single-row reads hand
 * the first matching row to the mapper, or null when no row matches.
 */
public interface DataStore {

    // Writes. The boolean ones report whether the store accepted the records.
    <T extends RealmModel> boolean save(T record);

    <T extends RealmModel> boolean saveAll(List<T> recordsToStore);

    <T extends RealmModel> boolean saveSingle(T record);

    <T extends RealmModel> void saveOrUpdate(T record);

    <T extends RealmModel> void insert(T record);

    <T extends RealmModel> void insertOrUpdate(T record);

    <T extends RealmModel> void insertAll(List<T> records);

    <T extends RealmModel> boolean add(List<T> records);

    /** Empties the table of the class, then stores the records. */
    <T extends RealmModel> boolean replace(Class<T> modelClass, List<T> records);

    /** Sets the field to the value on every stored row of the class. */
    <T extends RealmModel> void saveField(Class<T> modelClass, String field, Object value);

    /** Runs the callback in a write transaction on the first matching row, or on null. */
    <T extends RealmModel> void update(Class<T> modelClass, String field, Object value, Callback<T> callback);

    <T extends RealmModel> void updateWhere(Class<T> modelClass, String field, Object value, Callback<T> callback);

    <T extends RealmModel> void updateMatching(Class<T> modelClass, String field, Object value, Callback<T> callback);

    <T extends RealmModel> void updateFirst(Class<T> modelClass, String field, Object value, Callback<T> callback);

    // Deletes.

    /**
     * Takes no model class, unlike clear(Class), which clears one class.
     */
    void clear();

    <T extends RealmModel> void clear(Class<T> modelClass);

    <T extends RealmModel> void removeAll(Class<T> modelClass);

    <T extends RealmModel> void deleteAll(Class<T> modelClass);

    <T extends RealmModel> void delete(Class<T> modelClass);

    /** Deletes every row whose field equals the value. */
    <T extends RealmModel> void removeWhere(Class<T> modelClass, String field, Object value);

    <T extends RealmModel> void removeAllWhere(Class<T> modelClass, String field, Object value);

    <T extends RealmModel> void deleteWhere(Class<T> modelClass, String field, Object value);

    <T extends RealmModel> void deleteByField(Class<T> modelClass, String field, Object value);

    // Checks.
    <T extends RealmModel> boolean hasAny(Class<T> modelClass);

    <T extends RealmModel> boolean hasData(Class<T> modelClass);

    <T extends RealmModel> boolean exists(Class<T> modelClass, String field, Object value);

    <T extends RealmModel> long count(Class<T> modelClass, String field, Object value);

    /** Makes sure the class has a table, even an empty one. */
    <T extends RealmModel> void ensureClass(Class<T> modelClass);

    // Single-row reads.
    <T extends RealmModel, DTO> DTO findFirst(Class<T> primaryClass, Mapper<T, DTO> mapper);

    <T extends RealmModel, DTO> DTO findFirst(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value);

    <T extends RealmModel, DTO> DTO findFirstAndMap(Class<T> primaryClass, Mapper<T, DTO> mapper);

    <T extends RealmModel, DTO> DTO findFirstAndMap(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value);

    <T extends RealmModel, DTO> DTO findFirstByField(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value);

    <T extends RealmModel, DTO> DTO findFirstByString(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, String value);

    <T extends RealmModel, DTO> DTO findFirstByInt(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, int value);

    <T extends RealmModel, DTO> DTO findFirstWhere(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value);

    <T extends RealmModel, DTO> DTO findFirstWhereBoth(Class<T> primaryClass, Mapper<T, DTO> mapper,
                                                      String field, Object value, String secondField, Object secondValue);

    <T extends RealmModel, DTO> DTO findFirstWhereAll(Class<T> primaryClass, Mapper<T, DTO> mapper, String[] fields, Object[] values);

    <T extends RealmModel, DTO> DTO findFirstAsList(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value);

    <T extends RealmModel, DTO> DTO getFirstModelWhere(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value);

    <T extends RealmModel, DTO> DTO queryFirst(Class<T> primaryClass, Mapper<T, DTO> mapper);

    <T extends RealmModel, DTO> DTO queryFirst(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value);

    <T extends RealmModel, DTO> DTO queryFirst(Class<T> primaryClass, String field, Object value, Mapper<T, DTO> mapper);

    <T extends RealmModel, DTO> DTO queryOne(Class<T> primaryClass, Mapper<T, DTO> mapper);

    <T extends RealmModel, DTO> DTO queryOne(Class<T> primaryClass, Mapper<T, DTO> mapper, String field, Object value);

    <T extends RealmModel, DTO> DTO queryValue(Class<T> primaryClass, String field, Object value, Mapper<T, DTO> mapper);

    <T extends RealmModel, DTO> DTO readFirst(Class<T> primaryClass, Mapper<T, DTO> mapper);

    <T extends RealmModel, DTO> DTO convertFirst(Class<T> primaryClass, Mapper<T, DTO> mapper);

    <T extends RealmModel, DTO> DTO get(Class<T> primaryClass, Mapper<T, DTO> mapper);

    <T extends RealmModel, DTO> DTO query(Class<T> primaryClass, Mapper<T, DTO> mapper);

    <T extends RealmModel, F> F mapFirst(Class<T> primaryClass, ModelMapper<T, F> mapper);

    <T extends RealmModel, F> F mapFirstWhere(Class<T> primaryClass, String field, Object value, ModelMapper<T, F> mapper);

    <T extends RealmModel, DTO> DTO findAndMap(Class<T> primaryClass, SingleMapper<T, DTO> mapper, String field, Object value);

    <T extends RealmModel, DTO> DTO mapWhere(Class<T> primaryClass, String field, Object value, SingleMapper<T, DTO> mapper);

    /** Maps the first row the resolver finds on a fresh query of the class. */
    <T extends RealmModel, DTO> DTO getFirstModel(Class<T> primaryClass, ModelResolver<T, RealmQuery<T>> resolver, Mapper<T, DTO> mapper);

    <T extends RealmModel, DTO> DTO B(Class<T> primaryClass, ModelResolver<T, RealmQuery<T>> resolver, Mapper<T, DTO> mapper);

    // List reads: the mapper gets every row, or the rows the resolver finds, possibly none.
    <T extends RealmModel, R> R findAll(Class<T> primaryClass, Mapper<List<T>, R> mapper);

    <T extends RealmModel, R> R findAll(Class<T> primaryClass, ListResolver<T, RealmQuery<T>> resolver, Mapper<List<T>, R> mapper);

    <T extends RealmModel, R> R getModelList(Class<T> primaryClass, Mapper<List<T>, R> mapper);

    <T extends RealmModel, R> R getAllModelsMapped(Class<T> primaryClass, Mapper<List<T>, R> mapper);

    <T extends RealmModel, R> R queryAll(Class<T> primaryClass, Mapper<List<T>, R> mapper);

    <T extends RealmModel, R> R getModelsMapped(Class<T> primaryClass, ListResolver<T, RealmQuery<T>> resolver, Mapper<List<T>, R> mapper);

    <T extends RealmModel, R> R find(Class<T> primaryClass, ListResolver<T, RealmQuery<T>> resolver, Mapper<List<T>, R> mapper);

    <T extends RealmModel, R> R queryList(Class<T> primaryClass, ListResolver<T, RealmQuery<T>> resolver, Mapper<List<T>, R> mapper);

    <T extends RealmModel, R> R query(Class<T> primaryClass, ListResolver<T, RealmQuery<T>> resolver, Mapper<List<T>, R> mapper);

    <T extends RealmModel, DTO> List<DTO> queryAndMap(Class<T> primaryClass, ListResolver<T, RealmQuery<T>> resolver, ListMapper<T, DTO> mapper);

    <T extends RealmModel, DTO> List<DTO> mapAll(Class<T> primaryClass, ListMapper<T, DTO> mapper);

    // Health-check reads.

    /**
     * The points-type keys linked to a health-check measurement group: the type keys of the
     * readings of the stored MeasurementGroup whose group key is given (its points category), in
     * the group's order. Empty when no group is stored under that key. Read through findFirst.
     */
    default List<Integer> getTypeKeys(int groupKey) {
        return findFirst(MeasurementGroup.class, group -> {
            List<Integer> keys = new ArrayList<>();
            if (group != null && group.getReadings() != null) {
                for (SectionRecord reading : group.getReadings()) {
                    keys.add(reading.getPriority());
                }
            }
            return keys;
        }, "groupKey", groupKey);
    }

    /**
     * Turns a lookup value into a single model. It is used by getFirstModel.
     */
    interface ModelResolver<T, U> {
        T resolve(U value);
    }

    /**
     * Turns a lookup value into a list of models for the list reads.
     */
    interface ListResolver<T, U> {
        List<T> resolve(U value);
    }

    /**
     * Extracts one field from a model. It is used by mapFirst and mapFirstWhere.
     */
    interface ModelMapper<T, FieldType> {
        FieldType map(T model);
    }

    /**
     * T is bound only to Object, so a Mapper can also map types that are not DataModel.
     */
    interface Mapper<T extends Object, DTO> {
        DTO map(T t);
    }

    /**
     * Maps the whole list in one call, so the mapper decides the order and size of the result.
     */
    interface ListMapper<T, DTO> {
        List<DTO> map(List<T> models);
    }

    /**
     * A Mapper named by its transform step; it maps through transform.
     */
    interface Transformer<I, O> extends Mapper<I, O> {
        O transform(I input);

        @Override
        default O map(I input) {
            return transform(input);
        }
    }

    /** Filters and orders a query of one class; it resolves through transform. */
    interface QueryOrdering<T> extends ListResolver<T, RealmQuery<T>> {
        RealmResults<T> transform(RealmQuery<T> query);

        @Override
        default List<T> resolve(RealmQuery<T> query) {
            return transform(query);
        }
    }

    interface SingleMapper<T, DTO> {
        DTO map(T param);
    }

    /** Changes a stored row inside a write transaction; gets null when no row matched. */
    interface Callback<T> {
        void execute(T record);
    }
}
