/*
 * Turns the non-final fields of an instance, including inherited ones, into request parameters by
 * reflection, and offers hex hashing and RSA helpers. getParam and postParam both go through
 * createBodyMap, which walks getAllFields from the topmost superclass down, skips final fields and
 * null values, and either keeps each raw value or wraps its string form in a multipart/form-data
 * RequestBody. toString walks the same field list to print name: value pairs.
 */
package com.cyveto.kotlin.baselibs.bean;

import android.util.Base64;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述：加密时的请求参数
 */
public class EncryptEntity {
    /**
     * Final, so every field loop here skips it and it never becomes a parameter.
     */
    protected final String TAG = this.getClass().getSimpleName();

    public Map<String,RequestBody> postParam(){
        return createBodyMap("post", RequestBody.class);
    }

    public Map<String,Object> getParam(){
        return createBodyMap("get", Object.class);
    }

    /**
     * type picks the conversion: "get" keeps each value as is, "post" wraps it, and any other
     * string yields an empty map. The cast to T is unchecked, so value only fixes the map's
     * declared type.
     */
    private <T> Map<String,T> createBodyMap(String type, Class<T> value){
        Map<String,T> map = new HashMap<>();
        // Superclass fields come first, so a subclass field with the same name is put later and
        // overwrites the parent's entry in the map.
        for (Field field : getAllFields(this.getClass())) {
            field.setAccessible(true);
            // Only final fields are skipped; static fields that are not final are still read.
            if(Modifier.isFinal(field.getModifiers())){
                continue;
            }
            String name = field.getName();
            try {
                if(field.get(this)!=null){
                    if("get".equals(type)) {
                        map.put(name, (T) field.get(this));
                    }else if("post".equals(type)) {
                        // Each value becomes text via String.valueOf, e.g. Integer 5 becomes a
                        // part whose body is "5".
                        map.put(name, (T) RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(field.get(this))));
                    }
                    Log.e(TAG, name);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

         return map;
    }

    /**
     * Recurses until getSuperclass returns null at Object, then appends each class's declared
     * fields, so ancestors' fields precede the class's own.
     */
    private List<Field> getAllFields(Class clazz) {
        List<Field> result = new ArrayList<>();

        final Class superClass = clazz.getSuperclass();
        if(superClass != null){
            result.addAll(getAllFields(superClass));
        }

        Field[] fields = clazz.getDeclaredFields();
        result.addAll(Arrays.asList(fields));

        return result;
    }

    /**
     * RSA加密
     *
     * @param data 待加密数据
     */
    protected String rsaEncrypt(byte[] data,String key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeySpecException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {

        // The key is Base64 text of an X.509-encoded RSA public key.
        byte[] decodedBytes = Base64.decode(key,Base64.NO_PADDING);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generatePublic(keySpec));
        byte[] output = cipher.doFinal(data);
        // Android's Base64.encode wraps long output with newlines unless NO_WRAP is set, so they
        // are stripped to give one line; NO_PADDING drops the trailing '='.
        return new String(Base64.encode(output,Base64.NO_PADDING)).replaceAll("\n","");
    }

    /**
     * SHA1加密
     */
    private String sha1Encrypt(byte[] data) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        return bytes2Hex(md.digest(data));
    }

    /**
     * md5加密
     *
     * @throws NoSuchAlgorithmException
     */
    private String md5Encrypt(String data) throws NoSuchAlgorithmException {
        MessageDigest instance = MessageDigest.getInstance("MD5");
        // getBytes uses the platform default charset.
        return bytes2Hex(instance.digest(data.getBytes()));
    }


    /**
     * 字节数组转16进制字符串
     */
    private String bytes2Hex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        // Null or empty input yields an empty string.
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                sb.append(byteToHex(bytes[i]));
            }
        }
        return sb.toString();
    }

    /**
     * 字节转16进制字符串
     */
    private String byteToHex(byte data) {
        // Masking maps the signed byte to 0..255, e.g. -1 becomes "ff"; a single digit such as 5
        // gets a leading zero as "05", so every byte yields exactly two characters.
        String hex = Integer.toHexString(data & 0xFF);
        if (hex.length() < 2) {
            hex = 0 + hex;
        }

        return hex;
    }

    /**
     * RSA解密
     */
    private String rsaDecrypt(byte[] data, byte[] privateKey) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeySpecException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // privateKey must be raw PKCS#8 bytes, not Base64 text; the decrypted bytes become a
        // String in the default charset.
        PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(privateKey);
        KeyFactory keyf = KeyFactory.getInstance("RSA");
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyf.generatePrivate(priPKCS8));
        byte[] b1 = cipher.doFinal(data);
        return new String(b1);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        try {
            for (Field field : getAllFields(this.getClass())) {
                field.setAccessible(true);
                if(Modifier.isFinal(field.getModifiers())){
                    continue;
                }
                builder.append(field.getName());
                builder.append(": ");
                Log.e(TAG, "filed " + field.getName());
                // Unlike createBodyMap, null values are kept and printed as "null", and every pair
                // ends with a comma, including the last.
                builder.append(field.get(this));
                builder.append(",");
            }
        }catch (IllegalAccessException e){
            e.printStackTrace();
        }

        return builder.toString();
    }
}
