/*
 * Checks a Realm-backed DataStore end to end. setUp gives each test a store over the default
 * Realm, and tearDown deletes that Realm again, so every test starts empty. Records go in through
 * ResponseParser.saveAll or the store's own saveAll and insert. They are read back by a field name
 * and value, with a mapper that turns the row, or null when no row matches, into the asserted
 * result. The last tests cover in-place updates, removal by field, replacing a whole class's rows,
 * and clearing the store.
 */
package com.taldeza.va.base.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taldeza.va.devicedata.GeneralPreference;
import com.taldeza.va.devicedata.IdentifiedEntity;
import com.taldeza.va.devicedata.LoginReference;
import com.taldeza.va.networking.model.LoginServiceResponse;
import com.taldeza.va.networking.parsing.ResponseParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import io.realm.Realm;

/** The Realm-backed store: what is saved reads back by field, updates, replaces and deletes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmDataStoreTest {
    private Realm realm;
    private DataStore store;

    @Before
    public void setUp() {
        // Realm.init must run before getDefaultInstance. The store wraps this one instance, so the
        // test's writes and reads share it.
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        store = new RealmDataStore(realm);
    }

    @After
    public void tearDown() {
        // The instance is closed first because Realm refuses to delete a file that still has open
        // instances; deleting it gives the next test an empty database.
        realm.close();
        Realm.deleteRealm(realm.getConfiguration());
    }

    /**
     * issuedBy is fixed at 7 so that savedRecordsReadBackByField can expect the text "7" back
     * through getIssuedBy.
     */
    private static LoginServiceResponse.Reference reference(String typeKey, String value) {
        LoginServiceResponse.Reference dto = new LoginServiceResponse.Reference();
        dto.typeKey = typeKey;
        dto.value = value;
        dto.issuedBy = 7;
        return dto;
    }

    /**
     * Unlike reference, this wraps the transfer object straight into the stored GeneralPreference
     * entity, because the store's saveAll takes entities rather than transfer objects plus a
     * converter.
     */
    private static GeneralPreference preference(String typeKey, String value) {
        LoginServiceResponse.GeneralPreference dto = new LoginServiceResponse.GeneralPreference();
        dto.typeKey = typeKey;
        dto.value = value;
        return new GeneralPreference(dto);
    }

    @Test
    public void savedRecordsReadBackByField() {
        ResponseParser parser = new ResponseParser(store);
        // The parser turns each transfer object into a LoginReference through the given
        // constructor and reports true once both are saved.
        assertTrue(parser.saveAll(Arrays.asList(reference("1", "ID-1"), reference("2", "PASS-2")), LoginReference::new));

        // The mapper checks for null because findFirst hands it null when nothing matches, as the
        // row-less lookup below shows.
        assertEquals("PASS-2", store.findFirst(LoginReference.class, r -> r == null ? null : r.getValue(), "typeKey", "2"));
        assertEquals("7", store.queryFirst(LoginReference.class, "typeKey", "1", LoginReference::getIssuedBy));
        assertTrue(store.exists(LoginReference.class, "typeKey", "1"));
        assertEquals(0, store.count(LoginReference.class, "typeKey", "3"));
        assertNull("no row: the mapper gets null", store.findFirst(LoginReference.class, r -> r, "typeKey", "3"));
        // mapAll hands the whole result list to the mapper, so both saved references come back.
        assertEquals(2, store.mapAll(LoginReference.class, rows -> rows).size());
    }

    @Test
    public void parserSkipsNullRecordsAndRefusesNullLists() {
        ResponseParser parser = new ResponseParser(store);
        // The cast picks the List overload of saveAll; a null list is refused with false instead
        // of saving nothing.
        assertFalse(parser.saveAll((java.util.List<LoginServiceResponse.Reference>) null, LoginReference::new));
        // A converter that returns null drops that record. Here typeKey "1" is skipped, so only
        // the "b" row is stored and findAll counts 1.
        parser.saveAll(Arrays.asList(reference("1", "a"), reference("2", "b")),
                (LoginServiceResponse.Reference dto) -> "1".equals(dto.typeKey) ? null : new LoginReference(dto));
        assertEquals(1, store.findAll(LoginReference.class, rows -> rows.size()).intValue());
    }

    @Test
    public void updateRunsOnTheMatchingRowOrOnNull() {
        IdentifiedEntity proof = new IdentifiedEntity("/proofs/a.jpg");
        store.insert(proof);
        // updateWhere runs the lambda on the row whose id equals the entity's uuid; the change is
        // visible to a later findFirstByField.
        store.updateWhere(IdentifiedEntity.class, "id", proof.getUuid(), e -> e.setTitle("ref-1"));
        assertEquals("ref-1", store.findFirstByField(IdentifiedEntity.class, IdentifiedEntity::getTitle, "id", proof.getUuid()));

        // A one-element array lets the lambda record a result, since it cannot assign a local
        // variable; update with no matching row calls back with null.
        boolean[] gotNull = {false};
        store.update(IdentifiedEntity.class, "id", "missing", e -> gotNull[0] = e == null);
        assertTrue(gotNull[0]);
    }

    @Test
    public void replaceRemoveAndClear() {
        // Two rows share typeKey "2", and removeWhere drops both, so the unfiltered findFirst can
        // only return "a".
        store.saveAll(Arrays.asList(preference("1", "a"), preference("2", "b"), preference("2", "c")));
        store.removeWhere(GeneralPreference.class, "typeKey", "2");
        assertEquals("a", store.findFirst(GeneralPreference.class, GeneralPreference::getValue));

        // replace discards every existing GeneralPreference before saving the new list, which is
        // why typeKey "1" is gone afterwards.
        assertTrue(store.replace(GeneralPreference.class, Collections.singletonList(preference("3", "d"))));
        assertEquals(1, store.count(GeneralPreference.class, "typeKey", "3"));
        assertFalse(store.exists(GeneralPreference.class, "typeKey", "1"));

        store.clear();
        assertFalse(store.hasAny(GeneralPreference.class));
    }
}
