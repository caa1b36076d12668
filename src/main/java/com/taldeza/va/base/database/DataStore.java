package com.taldeza.va.base.database;

import java.util.List;

/**
 * Interface representing a minimal set of methods for accessing data from a database.
 * <p>
 * Database models should extend {@link DataModel} to be used with this interface.
 */
public interface DataStore {

    <T extends DataModel> boolean hasRecords(Class<T> modelClass);
    <T extends DataModel> boolean replaceAll(Class<T> modelClass, List<T> recordsToStore);

    <T extends DataModel> void removeById(Class<T> modelClass, String idField, long value);

    <T extends DataModel> boolean saveAll(List<T> recordsToStore);

    <T extends DataModel> boolean save(T record);

    /**
     * Takes no model class, unlike clearTable, which clears one class.
     */
    void clear();

    <T extends DataModel, FieldType> FieldType getFieldByKey(Class<T> primaryClass, String primaryKey, String primaryKeyValue,
                                                             final ModelMapper<T, FieldType> mapper);

    <T extends DataModel, DTO> DTO findFirst(Class<T> primaryClass, Mapper<T, DTO> mapper);

    <T extends DataModel, DTO> DTO findOneByKey(Class<T> primaryClass, Mapper<T, DTO> mapper, String primaryKey, String primaryKeyValue);

    <T extends DataModel, DTO, U> DTO findOneResolved(Class<T> primaryClass,
                                                      final ModelResolver<T, U> resolver,
                                                      final Mapper<T, DTO> mapper);

    <T extends DataModel, DTO, U> List<DTO> findListResolved(Class<T> primaryClass, ListResolver<T, U> listResolver, ListMapper<T, DTO> listMapper);

    /**
     * Turns a lookup value into a single model. It is used by findOneResolved and
     * getResolvedField.
     */
    interface ModelResolver<T extends DataModel, U> {
        T resolve(U value);
    }

    /**
     * Turns a lookup value into a list of models for findListResolved.
     */
    interface ListResolver<T extends DataModel, U> {
        List<T> resolve(U value);
    }

    /**
     * Extracts one field from a model. It is used by getFieldByKey, getFirstField, mapFieldById
     * and getResolvedField.
     */
    interface ModelMapper<T extends DataModel, FieldType> {
        FieldType map(T model);
    }

    <T extends DataModel> void saveAllWithCallback(List<T> recordsToStore, BooleanCallback callback);

    /**
     * Receives the outcome of saveAllWithCallback.
     */
    interface BooleanCallback {
        void onResult(boolean success);
    }

    <T extends DataModel, DTO> List<DTO> findAllMapped(Class<T> primaryClass, ListMapper<T, DTO> listMapper);
    <T extends DataModel> void observeByIds(Class<T> primaryClass, String primaryKey, List<Long> primaryKeyValues, ModelCallback<T> observer);
    <T extends DataModel> void observeByKey(Class<T> primaryClass, String primaryKey, String primaryKeyValue, ModelCallback<T> observer);
    <T extends DataModel, DTO> DTO findOneByIntId(Class<T> dataClass, Mapper<T, DTO> mapper, String primaryKey, int primaryKeyValueInt);
    <T extends DataModel, FieldType> FieldType getFirstField(Class<T> primaryClass, final ModelMapper<T, FieldType> mapper);
    <T extends DataModel> boolean hasKey(final Class<T> primaryClass, final String key, final String keyValue);
    <T extends DataModel, FieldType, U> FieldType getResolvedField(Class<T> primaryClass, ModelResolver<T, U> resolver, ModelMapper<T, FieldType> mapper);
    /**
     * Receives a model from observeByIds, observeByKey and fetchById.
     */
    interface ModelCallback<T extends DataModel> {
        void onResult(T record);
    }

    <T extends DataModel> boolean deleteAll(List<T> recordsToDelete);

    /**
     * Finds a single model based on the supplied criteria and then uses the mapper to map it to the required type
     * @param classData The RealmModel class
     * @param mapper Mapper for database DTO to concrete DTO class
     * @return found model
     */
    <T extends DataModel, DTO> DTO findOneByFields(Class<T> classData, Mapper<T, DTO> mapper, String[] keys, Object[] values) throws UnsupportedOperationException;

    <T extends DataModel, DTO> DTO findOneById(Class<T> classData, Mapper<T, DTO> mapper, String primaryKey, long primaryKeyValueLong);

    <T extends DataModel> long getLongField(Class<T> primaryClass, String primaryKey, long primaryKeyValue, String field, boolean defaultValue);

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
        List<DTO> mapList(List<T> models);
    }

    <T extends DataModel> T saveObject(T object);

    <T extends DataModel> List<T> saveObjects(List<T> objects);

    <T extends DataModel> void deleteByKey(Class<T> modelClass, String idField, String id);

    <T extends DataModel> void deleteAllByKey(Class<T> modelClass, String idField, String id);

    <T extends DataModel> void deleteById(Class<T> primaryClass, String primaryKey, long primaryKeyValue);

    <T extends DataModel> boolean deleteObject(T object);

    <T extends DataModel> void clearTable(Class<T> modelClassToClear);

    <T extends DataModel, FieldType> FieldType mapFieldById(Class<T> primaryClass, String primaryKey, long primaryKeyValue,
                                                            final ModelMapper<T, FieldType> mapper);

    <T extends DataModel, DTO> List<DTO> findAllByKey(Class<T> primaryClass, ListMapper<T, DTO> listMapper,
                                                      String modelKey, String modelKeyValue);

    <T extends DataModel, DTO> DTO findOneByKeys(Class<T> primaryClass, Mapper<T, DTO> mapper,
                                                 String primaryKey, long primaryKeyValue,
                                                 String secondaryKey, long secondaryKeyValue);

    <T extends DataModel> void fetchById(Class<T> primaryClass, String primaryKey, long primaryKeyValue, ModelCallback<T> callback);

    <T extends DataModel> long countById(Class<T> modelClass, String modelField, long modelId);

    <T extends DataModel> boolean containsId(Class<T> modelClass, String modelField, long modelId);
}
