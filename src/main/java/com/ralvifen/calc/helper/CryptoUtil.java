/*
 * Encrypts text with an RSA public key given as Base64 X.509 bytes. It splits the UTF-8 bytes into
 * blocks that fit one RSA/PKCS#1 operation and returns the joined ciphertext as Base64.
 */
package com.ralvifen.calc.helper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA 加密工具：用服务器给的公钥（Base64 的 X.509）加密，结果 Base64 编码
 */
public final class CryptoUtil {

    private CryptoUtil() {
    }

    /**
     * RSA/ECB/PKCS1Padding 分段加密（每段最多 密钥字节数-11 字节），各段密文相接后 Base64 编码
     */
    public static String encryptWithPublicKey(String publicKeyBase64, String data) {
        try {
            byte[] keyBytes = Base64.getDecoder().decode(publicKeyBase64);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 padding takes 11 bytes of each block, so a 2048-bit key gives 256 − 11 =
            // 245 bytes.
            int block = ((RSAPublicKey) key).getModulus().bitLength() / 8 - 11;
            byte[] plain = data.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Example: 500 bytes with a 2048-bit key give blocks of 245, 245 and 10 bytes, each
            // producing 256 bytes of ciphertext, 768 in all.
            for (int offset = 0; offset < plain.length; offset += block) {
                out.write(cipher.doFinal(plain, offset, Math.min(block, plain.length - offset)));
            }
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (GeneralSecurityException | java.io.IOException e) {
            // Key and cipher errors surface as an unchecked exception.
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
