package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taldeza.va.devicedata.ContactRole;
import com.taldeza.va.devicedata.EmailAddress;
import com.taldeza.va.devicedata.IdentifiedEntity;
import com.taldeza.va.networking.model.LoginServiceResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The store with the project's models and the proof repositories' own queries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelStoreTest {
    private Realm realm;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() {
        realm.close();
        Realm.deleteRealm(realm.getConfiguration());
    }

    private RealmQuery<IdentifiedEntity> pendingProofs() {
        // RealmProofItemRepository.getProofsWithReference: proofs still waiting for a reference
        return realm.where(IdentifiedEntity.class).isNull("referenceId").or().isEmpty("referenceId");
    }

    @Test
    public void proofsAreFoundUpdatedAndDeleted() {
        IdentifiedEntity first = new IdentifiedEntity("/proofs/a.jpg");
        IdentifiedEntity second = new IdentifiedEntity("/proofs/b.jpg");
        realm.executeTransaction(r -> r.copyToRealm(Arrays.asList(first, second)));

        IdentifiedEntity stored = realm.where(IdentifiedEntity.class).equalTo("id", first.getUuid()).findFirst();
        assertEquals("/proofs/a.jpg", stored.getCode());
        assertEquals(2, pendingProofs().count());

        realm.executeTransaction(r -> stored.setTitle("ref-1"));
        assertEquals(second.getUuid(), pendingProofs().findFirst().getUuid());

        realm.beginTransaction();
        stored.setTitle("");
        realm.cancelTransaction();
        assertEquals("ref-1", stored.getTitle());

        realm.executeTransaction(r -> stored.deleteFromRealm());
        assertFalse(stored.isValid());
        assertNull(realm.where(IdentifiedEntity.class).equalTo("id", first.getUuid()).findFirst());
    }

    @Test
    public void deletedRoleLeavesItsEmailAndAWipedStoreIsEmpty() {
        LoginServiceResponse.ContactRole role = new LoginServiceResponse.ContactRole();
        role.roleType = "Personal";
        LoginServiceResponse.EmailAddress dto = new LoginServiceResponse.EmailAddress();
        dto.value = "member@example.com";
        dto.contactRoles = Arrays.asList(role, role);
        realm.executeTransaction(r -> r.copyToRealm(new EmailAddress(dto)));

        EmailAddress email = realm.where(EmailAddress.class).findFirst();
        assertEquals(2, realm.where(ContactRole.class).count());
        realm.executeTransaction(r -> email.getContactRoles().get(0).deleteFromRealm());
        assertEquals(1, email.getContactRoles().size());

        realm.close();
        Realm.deleteRealm(realm.getConfiguration());
        realm = Realm.getDefaultInstance();
        assertTrue(realm.where(EmailAddress.class).findAll().isEmpty());
    }
}
