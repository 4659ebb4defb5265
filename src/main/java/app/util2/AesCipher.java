/*
 * Encrypts strings to Base64 text and decrypts them back, using AES in ECB mode with PKCS5 padding
 * on API 26 and above. Both encrypt and decrypt call initKey first, which rebuilds the shared
 * static key from a fixed string on every call, so the static fields need no separate setup. Any
 * exception is printed and turned into a null result, so callers must check for null.
 */
package app.util2;

import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
    /**
     * Holds the SHA-1 digest of the fixed key string, cut from 20 bytes to its first 16, which
     * makes the key a 128-bit AES key.
     */
    public static byte[] keyBytes;
    public static SecretKeySpec key;

    public static String encrypt(String msg){
        try {
            initKey();
            Cipher cp = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cp.init(Cipher.ENCRYPT_MODE, key);

            // The cipher is created and initialised on every API level, but only this branch uses
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                byte[] message = cp.doFinal(msg.getBytes(StandardCharsets.UTF_8));
                // java.util.Base64 writes no line breaks, unlike android.util.Base64 with DEFAULT,
                // so decrypt must use the decoder that matches the same API level.
                return java.util.Base64.getEncoder().encodeToString(message);
            }else {
                // Below API 26 the text is only Base64-encoded, not encrypted.
                String encryptedString = Base64.encodeToString(msg.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                return encryptedString;
            }
        } catch (Exception e) {
            System.out.println("Error while encrypting: "+e.toString());
            return null;
        }
    }

    public static String decrypt(String msg){
        try {
            initKey();
            Cipher cp = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cp.init(Cipher.DECRYPT_MODE, key);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                byte[] bytes = java.util.Base64.getDecoder().decode(msg);

                // doFinal strips the PKCS5 padding, and a wrong key or altered input makes it
                // throw, which the catch turns into null.
                byte[] message = cp.doFinal(bytes);
               return new String(message);
            } else {
            // Below API 26 the text is only Base64-decoded, not decrypted.
            byte[] bytes = Base64.decode(msg, Base64.DEFAULT);

            String decryptedString = new String(bytes, StandardCharsets.UTF_8);

            return decryptedString;
        }
        }catch (Exception e){
            System.out.println("Error while decrypting: "+e.toString());
            System.out.println("Error while decrypting12: "+e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public static void initKey(){
        try {
            keyBytes = "YOUR_ENCRYPTION_KEY".getBytes(StandardCharsets.UTF_8);

            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");

            keyBytes = messageDigest.digest(keyBytes);

            keyBytes = Arrays.copyOf(keyBytes, 16);

            key = new SecretKeySpec(keyBytes, "AES");

        }catch (NoSuchAlgorithmException e){
            // If SHA-1 is unavailable, the error is only printed and key keeps its earlier value,
            // which is null on the first call, so cp.init then throws and the caller gets null.
            e.printStackTrace();
        }
    }
}
