/*
 * Decrypts a fixed ciphertext with StringCipher on first use and caches the result in a static
 * field. If decryption throws, the value stays null and the next call tries again.
 */
package app.calendar.util;

import android.text.TextUtils;

import cipher.StringCipher;

public class LazyKeyHolder {

    public static String cachedValue;

    public static String getValue(){

        if (TextUtils.isEmpty(cachedValue)) {
            try {
                cachedValue = StringCipher.decrypt("hePj3rBLN69rUUa9", "lv7i2UJjYYvmdJgR5wYab0lwWNN8b92cNdueBBuebLoS+dK9A7TlxMdmnUrnIO9L");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return cachedValue;

    }

}
