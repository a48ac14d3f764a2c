/*
 * Encrypts and decrypts byte arrays with 3DES, using the provider's default DESede mode and
 * padding, and stretches short keys to the 24 bytes a DESede key needs.
 */
package com.chinaums.pppay.crypto;

import java.nio.ByteBuffer;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 3DES加解密
 *
 */
public final class TripleDesCipher {

    /**
     * 3DES加密算法
     */
    public static byte[] encrypt(byte[] src, byte[] key) throws Exception {
        // 将8byte密钥转换为24byte密钥（制作3DES密钥）
        if (key.length < 24) {
            // Keys shorter than 24 bytes are stretched first; keys of 24 bytes or more go straight
            // to the key spec.
            key = padKeyTo24(key);
        }
        Key des3key = toDesEdeKey(key);

        // 得到一个DES专用加解密Cipher
        Cipher c = Cipher.getInstance("DESede");
        // 用密钥对Cipher进行初始加密
        c.init(Cipher.ENCRYPT_MODE, des3key);
        // 返回结果
        return c.doFinal(src);
    }

    /**
     * 8字节密钥转24字节密钥
     */
    private static byte[] padKeyTo24(byte[] src) {
        // Only 8- and 16-byte keys fill the buffer exactly: the source is copied, then its first 8
        // bytes repeat. An 8-byte key K gives KKK and a 16-byte key AB gives ABA. Keys under 8
        // bytes underflow, and other lengths overflow the 24-byte buffer.
        byte[] first8bytes = new byte[8];
        ByteBuffer wrappedSrc = ByteBuffer.wrap(src);
        wrappedSrc.get(first8bytes);
        wrappedSrc.clear();

        ByteBuffer dst = ByteBuffer.allocate(24);
        dst.put(src);
        while (dst.hasRemaining()) dst.put(first8bytes);

        dst.flip();

        byte[] retValue = dst.array();
        dst.clear();

        return retValue;
    }

    /**
     * 3DES解密算法
     */
    public static byte[] decrypt(byte[] src, byte[] key) throws Exception {
        // 将8byte密钥转换为24byte密钥（制作3DES密钥）
        if (key.length < 24) {
            key = padKeyTo24(key);
        }
        Key des3key = toDesEdeKey(key);

        // 得到一个DES专用加解密Cipher
        Cipher c = Cipher.getInstance("DESede");
        // 用密钥对Cipher进行初始解密
        c.init(Cipher.DECRYPT_MODE, des3key);
        // 返回结果
        return c.doFinal(src);

    }

    private final static Key toDesEdeKey(byte[] input) throws Exception {
        // DESedeKeySpec uses the first 24 bytes of the input and rejects anything shorter.
        DESedeKeySpec keySpec = new DESedeKeySpec(input);

        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");

        Key secretKey = keyFactory.generateSecret(keySpec);

        return secretKey;
    }
}
