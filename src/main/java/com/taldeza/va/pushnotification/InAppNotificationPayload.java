/*
 * Gson model for a message's screen and type codes; absent fields read as 0, which matches no
 * router screen case.
 */
package com.taldeza.va.pushnotification;

import com.google.gson.annotations.SerializedName;

public class InAppNotificationPayload {

    @SerializedName("screen")
    private int screen;

    @SerializedName("type")
    private int type;

    public int getScreen() {
        return screen;
    }

    public int getType() {
        return type;
    }
}
