// Stand-in for Google Fit's FitnessOptions: the sign-in extension whose implied scopes are the read
// scopes of the data types asked for.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    private final List<Scope> scopes;

    private FitnessOptions(Set<Scope> scopes) {
        this.scopes = new ArrayList<>(scopes);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<>();

        /** access 0 is ACCESS_READ, the only access the code asks for. */
        public Builder addDataType(DataType dataType, int access) {
            scopes.add(new Scope(dataType.readScope));
            return this;
        }

        public Builder addDataType(DataType dataType) {
            return addDataType(dataType, 0);
        }

        public FitnessOptions build() {
            return new FitnessOptions(scopes);
        }
    }
}
