/*
 * Opens bundled resource copies by file name; callers close the returned stream.
 */
package com.taldeza.va.resourcecache;

import java.io.InputStream;

public interface ResourceSource {
    InputStream openStream(String fileName);
}
