/*
 * Bus event carrying the URI of a downloaded image for listeners.
 */
package com.taldeza.va.ofe.history.imagedownload;

public class ImageSource {
    private String uri;
    public ImageSource(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
