// Stand-in for Argon2Kt's hash result: its encoded (PHC string) form.
package com.lambdapioneer.argon2kt;

public class Argon2KtResult {
    private final String encodedOutput;

    Argon2KtResult(String encodedOutput) {
        this.encodedOutput = encodedOutput;
    }

    public String encodedOutputAsString() {
        return encodedOutput;
    }
}
