/*
 * Converts any Serializable to a Base64 string and back. It uses Java object serialization over
 * in-memory byte streams, with Android Base64 and the DEFAULT flag on both sides so the two
 * methods match. Failures are logged and return null instead of throwing.
 */
package com.taldeza.va.support;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Base64Serializer {
    public static String encode(Serializable obj) {
        String serializedObject = null;

        try {
            ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();

            ObjectOutputStream objectOS = new ObjectOutputStream(byteArrayOS);
            objectOS.writeObject(obj);
            // Closing before toByteArray flushes the object stream's buffered bytes into the
            // array; reading the array first could miss the tail of the data.
            objectOS.close();

            serializedObject = new String(Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT));
        } catch (IOException e) {
            AppLog.logWarnException("VAException", e);
        }

        return serializedObject;
    }

    public static Serializable decode(String encoded) {
        byte[] base64Bytes = Base64.decode(encoded, Base64.DEFAULT);

        Serializable object = null;
        try {
            ByteArrayInputStream byteArrayIS = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream objectIS = new ObjectInputStream(byteArrayIS);
            object = (Serializable) objectIS.readObject();
        } catch (IOException e) {
            AppLog.logWarnException("VAException", e);
        } catch (ClassNotFoundException e) {
            AppLog.logWarnException("VAException", e);
        } catch (ClassCastException e) {
            AppLog.logWarnException("VAException", e);
        }

        // Null here means decoding failed at some stage: a stream error, an unknown class, or the
        // cast.
        return object;
    }
}
