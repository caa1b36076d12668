package com.taldeza.va.networking.parsing;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.base.database.DataStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns service response items into database records and stores them. Items the converter turns
 * into null are left out; a null item list stores nothing and reports false.
 */
public class ResponseParser {
    private final DataStore dataStore;

    public ResponseParser(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * Builds a record from one response item.
     */
    public interface ItemConverter<T extends DataModel, U> {
        T convert(U item);
    }

    public <T extends DataModel> boolean save(T record) {
        return dataStore.save(record);
    }

    public <T extends DataModel, U> boolean saveAll(List<U> items, ItemConverter<T, U> converter) {
        if (items == null) {
            return false;
        }
        List<T> records = new ArrayList<>();
        for (U item : items) {
            T record = converter.convert(item);
            if (record != null) {
                records.add(record);
            }
        }
        return dataStore.saveAll(records);
    }

    public <T extends DataModel, U> boolean parseAndSave(List<U> items, ItemConverter<T, U> converter) {
        return saveAll(items, converter);
    }

    public <T extends DataModel, U> boolean parse(List<U> items, ItemConverter<T, U> converter) {
        return saveAll(items, converter);
    }
}
