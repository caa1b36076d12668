// Stand-in for Pushwoosh's PushMessage: a received push, read from its data bundle ("u" holds the
// custom data, as Pushwoosh sends it).
package com.pushwoosh.notification;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage {
    private final Bundle data;

    public PushMessage(Bundle data) {
        this.data = new Bundle(data);
    }

    /** The push text ("title" in Pushwoosh's data). */
    public String getMessage() {
        return data.getString("title");
    }

    /** The push heading ("header"). */
    public String getHeader() {
        return data.getString("header");
    }

    public String getCustomData() {
        return data.getString("u");
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (String key : data.keySet()) {
            try {
                json.put(key, JSONObject.wrap(data.get(key)));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return json;
    }
}
