/*
 * encryption turns text into UTF-8 bytes, passes them through doFinal in encrypt mode and
 * Base64-encodes the result. decode reverses those steps. Both use the same fixed KEY and create a
 * new Cipher on each call.
 */
package com.alrevio.byw_xh.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求参数加密、返回结果解密：AES/ECB/PKCS5Padding，密文为 Base64
 */
public class TestDemo {
    private static final byte[] KEY = "byw_xh_aes_key16".getBytes(StandardCharsets.UTF_8);

    public static String encryption(String text) {
        return new String(Base64.getEncoder().encode(doFinal(Cipher.ENCRYPT_MODE,
                text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
    }

    public static String decode(String text) {
        if (text == null) {
            // Only decode accepts null. encryption would throw on null text.
            return null;
        }
        return new String(doFinal(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private static byte[] doFinal(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(KEY, "AES"));
            return cipher.doFinal(input);
        } catch (Exception e) {
            // Crypto failures, such as bad padding from a wrong ciphertext, become an unchecked
            // IllegalStateException, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
