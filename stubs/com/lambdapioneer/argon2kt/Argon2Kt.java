// Stand-in for Argon2Kt (com.lambdapioneer.argon2kt), whose native library runs only on Android:
// hashes with Bouncy Castle's Argon2BytesGenerator, so the hashes are real Argon2.
package com.lambdapioneer.argon2kt;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;

import java.util.Base64;

public class Argon2Kt {
    public Argon2KtResult hash(Argon2Mode mode, byte[] password, byte[] salt, int tCostInIterations,
                               int mCostInKibibyte, int parallelism, int hashLengthInBytes, Argon2Version version) {
        Argon2BytesGenerator generator = new Argon2BytesGenerator();
        generator.init(new Argon2Parameters.Builder(mode.type).withVersion(version.value)
                .withIterations(tCostInIterations).withMemoryAsKB(mCostInKibibyte)
                .withParallelism(parallelism).withSalt(salt).build());
        byte[] hash = new byte[hashLengthInBytes];
        generator.generateBytes(password, hash);
        Base64.Encoder b64 = Base64.getEncoder().withoutPadding();
        // the PHC string format that libargon2 writes
        String encoded = "$" + mode.name + "$v=" + version.value + "$m=" + mCostInKibibyte + ",t=" + tCostInIterations
                + ",p=" + parallelism + "$" + b64.encodeToString(salt) + "$" + b64.encodeToString(hash);
        return new Argon2KtResult(encoded);
    }
}
