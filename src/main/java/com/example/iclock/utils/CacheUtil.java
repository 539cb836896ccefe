/*
 * Reads, writes, deletes and checks text files kept in a fixed subfolder of the app's private
 * files directory, and computes MD5 hex digests of strings. Each method rebuilds the folder path
 * from the context. Each one catches exceptions, prints the stack trace and falls back to an empty
 * string, false or nothing.
 */
package com.example.iclock.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;

public class CacheUtil {

    private static final String CACHE_DIR = "CACHE_APP";

    /**
     * Returns the digest as 32 lowercase hex characters; the string is encoded with the platform
     * default charset, and on failure the result is "".
     */
    public static String md5(String toEnc) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(toEnc.getBytes());
            byte[] bytes = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, so it prints as "ff"
                // rather than a sign-extended int; the loop pads single digits, so 10 becomes
                // "0a".
                String hex = Integer.toHexString(b & 0xFF);
                while (hex.length() < 2)
                    hex = "0" + hex;
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }

    public static void writeToFile(Context context, String filename, String noidung) {
        try {
            File dir = new File(context.getFilesDir(), CACHE_DIR);
            // Creates the folder on the first write; later calls find it already there and carry
            // on.
            dir.mkdirs();
            FileOutputStream outputStream = new FileOutputStream(new File(dir, filename));
            // Closing the writer also closes the file stream; the file is overwritten, not
            // appended, using the default charset.
            try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream)) {
                outputStreamWriter.write(noidung);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String readFromFile(Context context, String filename) {
        try {
            File dir = new File(context.getFilesDir(), CACHE_DIR);
            try (InputStream inputStream = new FileInputStream(new File(dir, filename))) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();
                while ((receiveString = bufferedReader.readLine()) != null) {
                    // Each line is preceded by a newline, so a non-empty file yields text starting
                    // with "\n": lines "a" and "b" give "\na\nb".
                    stringBuilder.append("\n").append(receiveString);
                }
                return stringBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void deleteFile(Context context, String filename) {
        try {
            File dir = new File(context.getFilesDir(), CACHE_DIR);
            File file = new File(dir, filename);
            file.delete();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static boolean existFile(Context context, String filename) {
        try {
            File dir = new File(context.getFilesDir(), CACHE_DIR);
            return new File(dir, filename).exists();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }
}
