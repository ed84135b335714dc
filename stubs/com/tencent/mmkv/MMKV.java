// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV): the served AAR is a native (JNI) store that
// only loads on a device. This is a small working key-value store with the members the code calls,
// kept in a file under <files>/mmkv like MMKV's own.
package com.tencent.mmkv;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Keeps one Properties map per id, read from rootDir/mmapID on creation. Unlike MMKV's
 * memory-mapped native store, each encode rewrites the whole file on the calling thread, and
 * returns false if that write fails.
 */
public class MMKV {

    private static String rootDir;
    private static MMKV defaultInstance;

    public final String mmapID;
    private final Properties values = new Properties();

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
        load();
    }

    public static String initialize(Context context) {
        String root = context.getFilesDir().getAbsolutePath() + "/mmkv";
        synchronized (MMKV.class) {
            if (!root.equals(rootDir)) {
                rootDir = root;
                new File(root).mkdirs();
                if (defaultInstance != null) {
                    defaultInstance.load();
                }
            }
        }
        return root;
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            if (defaultInstance == null) {
                defaultInstance = new MMKV("mmkv.default");
            }
            return defaultInstance;
        }
    }

    public boolean encode(String key, boolean value) {
        synchronized (values) {
            values.setProperty(key, String.valueOf(value));
            return save();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        synchronized (values) {
            String value = values.getProperty(key);
            return value == null ? defaultValue : Boolean.parseBoolean(value);
        }
    }

    private void load() {
        synchronized (values) {
            values.clear();
            File file = new File(rootDir, mmapID);
            if (!file.exists()) {
                return;
            }
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                Log.w("MMKV", "read " + file, e);
            }
        }
    }

    private boolean save() {
        File file = new File(rootDir, mmapID);
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            Log.w("MMKV", "write " + file, e);
            return false;
        }
    }
}
