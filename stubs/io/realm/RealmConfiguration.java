/*
 * Stand-in for io.realm.RealmConfiguration (Realm Java 5): names the store, the files folder given
 * to Realm.init plus Realm's default file name.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final File directory;

    private RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
    }

    public String getPath() {
        return new File(directory, "default.realm").getAbsolutePath();
    }

    public static class Builder {
        private final File directory;

        public Builder() {
            this.directory = Realm.filesDir();
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
