/*
 * Stand-in for io.realm.RealmConfiguration (Realm Java 5): names the store (the files folder given
 * to Realm.init plus the file name) and whether it lives in memory only.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final File directory;
    private final String name;
    private final boolean inMemory;

    private RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.name = builder.name;
        this.inMemory = builder.inMemory;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    public boolean isInMemory() {
        return inMemory;
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private boolean inMemory;

        public Builder() {
            this.directory = Realm.filesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        /** The data is lost when the last instance is closed. */
        public Builder inMemory() {
            this.inMemory = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
