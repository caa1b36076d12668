/*
 * Declares a getter and a setter for each of seven fields: a String id, a raw tags list and five
 * primitive boolean flags.
 */
package io.realm;

/**
 * Accessors of the model RatingsState (Realm-generated interface).
 */
public interface RatingsStateRealmProxyInterface {
    /**
     * The flags are primitive boolean, so each reads true or false and can never be null.
     */
    void realmSet$thresholdReached(boolean value);

    boolean realmGet$promptDismissed();

    void realmSet$promptDismissed(boolean value);

    boolean realmGet$promptShown();

    void realmSet$id(String value);

    void realmSet$ratedAlready(boolean value);

    void realmSet$promptShown(boolean value);

    boolean realmGet$thresholdReached();

    String realmGet$id();

    void realmSet$feedbackGiven(boolean value);

    void realmSet$tags(RealmList value);

    RealmList realmGet$tags();

    boolean realmGet$ratedAlready();

    boolean realmGet$feedbackGiven();
}
