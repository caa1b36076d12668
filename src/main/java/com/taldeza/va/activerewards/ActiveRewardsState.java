package com.taldeza.va.activerewards;

import io.realm.RealmObject;
import io.realm.ActiveRewardsStateRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted record holding an activation flag and a position.
 */
public class ActiveRewardsState extends RealmObject implements ActiveRewardsStateRealmProxyInterface {

    private boolean activated;
    private int position;

    public ActiveRewardsState() {
        // Managed Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the stored position; realmSet$position sets it.
     */
    @Override
    public int realmGet$position() {
        return position;
    }

    /**
     * Returns the activation flag; realmSet$activated sets it.
     */
    @Override
    public boolean realmGet$activated() {
        return activated;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$activated(boolean activated) {
        this.activated = activated;
    }
}
