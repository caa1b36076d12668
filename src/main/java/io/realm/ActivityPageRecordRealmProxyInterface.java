/*
 * Each of the sixteen properties has exactly one getter and one setter, listed in no particular
 * order; adding a property means declaring both so that implementing proxies stay complete.
 */
package io.realm;

import com.taldeza.va.ofe.history.events.ActivityRecord;
import com.taldeza.va.ofe.history.events.EventRecord;

/**
 * Accessors of the model ActivityPageRecord (Realm-generated interface).
 */
public interface ActivityPageRecordRealmProxyInterface {
    void realmSet$total(int value);

    /**
     * rank is the only boxed number, so unlike total, score, level, priority, count and maxScore
     * it can hold null.
     */
    void realmSet$rank(Integer value);

    RealmList<EventRecord> realmGet$eventList();

    void realmSet$note(String value);

    void realmSet$code(String value);

    String realmGet$label();

    void realmSet$score(int value);

    void realmSet$level(int value);

    int realmGet$level();

    int realmGet$score();

    /**
     * Both list properties take RealmList values typed by the linked record class: EventRecord
     * here, ActivityRecord for actionList.
     */
    void realmSet$eventList(RealmList<EventRecord> value);

    void realmSet$actionList(RealmList<ActivityRecord> value);

    int realmGet$priority();

    void realmSet$description(String value);

    String realmGet$description();

    String realmGet$owner();

    void realmSet$owner(String value);

    int realmGet$count();

    void realmSet$priority(int value);

    int realmGet$total();

    void realmSet$label(String value);

    RealmList<ActivityRecord> realmGet$actionList();

    String realmGet$code();

    int realmGet$maxScore();

    String realmGet$note();

    void realmSet$subtitle(String value);

    void realmSet$maxScore(int value);

    String realmGet$subtitle();

    void realmSet$count(int value);

    String realmGet$headline();

    Integer realmGet$rank();

    void realmSet$headline(String value);
}
