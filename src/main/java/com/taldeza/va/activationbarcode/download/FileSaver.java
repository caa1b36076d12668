/*
 * Stores a downloaded body under a name, reporting success as a boolean.
 */
package com.taldeza.va.activationbarcode.download;

import okhttp3.ResponseBody;

public interface FileSaver {
    boolean save(ResponseBody body, String mediaObjectName);
}
