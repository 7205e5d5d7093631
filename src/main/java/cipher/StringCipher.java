package cipher;

import java.security.GeneralSecurityException;

/**
 * Decrypts the app's hidden strings. This build carries no decryption: a hidden string stays
 * hidden and asking for it fails, so what depends on one (the static map's key) goes without it.
 */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decrypt(String key, String cipherText) throws GeneralSecurityException {
        throw new GeneralSecurityException("Hidden strings are not decoded in this build");
    }
}
