package com.uc.crashsdk.a;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Stand-in for the file helpers of UC's crash SDK (not served by any registry), with the members
 * that com.uc.crashsdk.a.b calls: close quietly, log, empty check, read and write a whole file.
 */
final class g {

    static void a(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignore) {
        }
    }

    static void a(Throwable e) {
        e.printStackTrace();
    }

    static boolean a(String text) {
        return text == null || text.length() == 0;
    }

    static byte[] e(File file) {
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
            byte[] content = new byte[(int) file.length()];
            int read = 0;
            while (read < content.length) {
                int n = stream.read(content, read, content.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return content;
        } catch (Throwable e) {
            a(e);
            return null;
        } finally {
            a(stream);
        }
    }

    static boolean a(File file, byte[] data) {
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            stream.write(data);
            return true;
        } catch (Throwable e) {
            a(e);
            return false;
        } finally {
            a(stream);
        }
    }
}
