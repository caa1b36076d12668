/*
 * Realm-persisted record of the logged-in party, assembled from login party details plus a person
 * id and a session key. It holds the party id, access and refresh tokens, and the person's names,
 * gender, birth date, language, title and suffix. Several stored values have no getter in this
 * class: middle names, language, preferred name, title key, suffix, session key and refresh token.
 * Those are only written by the constructor.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmObject;

public class Party extends RealmObject implements DataModel {
    private long partyId;

    private String personId;

    private String sessionKey;

    private String accessToken;
    private String refreshToken;
    private String middleNames;
    private String genderTypeKey;
    private String genderTypeName;
    private String bornOn;

    private String givenName;

    private String familyName;

    private String language;

    private String preferredName;

    private String titleTypeKey;
    private String suffix;

    public Party() {
    }

    /**
     * partyDetails, its person and personId must all be non-null. Reading person fields with a
     * null person, or calling personId.toString() on null, throws NullPointerException.
     */
    public Party(LoginServiceResponse.PartyDetails partyDetails, Long personId, String sessionKey) {
        this.setAccessToken(partyDetails.accessToken);
        this.partyId = partyDetails.partyId;
        // The refresh token is taken from the DTO's partnerRefreshToken field.
        this.refreshToken = partyDetails.partnerRefreshToken;

        LoginServiceResponse.Person person = partyDetails.person;

        this.middleNames = person.middleNames;
        this.setGenderTypeKey(person.genderTypeKey);
        this.setGenderTypeName(person.genderTypeName);
        this.bornOn = person.bornOn;
        this.givenName = person.givenName;
        this.familyName = person.familyName;
        this.language = person.language;
        this.preferredName = person.preferredName;
        this.titleTypeKey = person.titleTypeKey;
        this.suffix = person.suffix;
        // The id arrives as a Long but is stored as its decimal string, so 1234L becomes "1234".
        this.personId = personId.toString();
        this.sessionKey = sessionKey;
    }

    public long getPartyId() {
        return partyId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * The setter is public, so the access token can be replaced on an existing instance without
     * rebuilding the party.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getGenderTypeKey() {
        return genderTypeKey;
    }

    public void setGenderTypeKey(String genderTypeKey) {
        this.genderTypeKey = genderTypeKey;
    }

    public String getGenderTypeName() {
        return genderTypeName;
    }

    public void setGenderTypeName(String genderTypeName) {
        this.genderTypeName = genderTypeName;
    }

    public String getBornOn() {
        return bornOn;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
