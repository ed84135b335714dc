/*
 * Reads and writes files whose bytes are XOR-masked with an eight-entry int key and followed by a
 * two-byte checksum trailer, and can also gzip a file into a sibling path. a(String) loads a whole
 * file and reverses the masking through a(byte[], int[]) with key a. a(String, String) masks text
 * through b(byte[], int[]) with the same key a and writes it. Both codecs return null for any key
 * whose length is not exactly 8. The gzip helper a(String, String, boolean) works on its own and
 * returns whichever path holds the result.
 */
package com.uc.crashsdk.a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 文件操作的帮助工具，用来处理文件读写与内容的异或编解码、gzip 压缩等
 */
public final class b {
    /**
     * Key arrays handed to the codecs as seeds. Only a is used by the file methods shown, and a
     * key is accepted only when it holds exactly eight entries.
     */
    public static final int[] a = {};
    public static final int[] b = {};
    public static final int[] c = {};

    /**
     * Returns the decoded file text, or null when the file is missing, reading throws, or the
     * checksum trailer does not match. The buffer is sized from file.length() cast to int, so the
     * whole file is held in memory.
     */
    public static String a(String path) {
        FileInputStream stream = null;

        String text;
        try {
            File file = new File(path);
            if (!file.exists()) {
                return null;
            }

            try {
                stream = new FileInputStream(file);
                byte[] content = new byte[(int) file.length()];
                stream.read(content);
                g.a(stream);
                // Set to null so the finally block does not act on the stream a second time.
                stream = null;
                byte[] decoded = a(content, a);
                if (decoded != null && decoded.length > 0) {
                    // 去掉结尾的换行符
                    if (decoded[decoded.length - 1] == 10) {
                        // Only one trailing byte 10 is dropped, so decoded bytes "ab\n\n" give the
                        // text "ab\n".
                        text = new String(decoded, 0, decoded.length - 1);
                    } else {
                        text = new String(decoded);
                    }

                    return text;
                }

                // A decoded result of length zero also ends here and yields null.
                text = null;
            } catch (Exception e) {
                g.a(e);
                return null;
            }
        } finally {
            g.a(stream);
        }

        return text;
    }

    /**
     * @param path 需要压缩的文件的路径
     * @param gzipSuffix 压缩后生成的文件的文件名后缀
     * @param enableGzip 是否启用压缩功能
     * @return 如果原本文件已压缩则为压缩后生成的新文件的路径, 否则为 path
     */
    public static String a(String path, String gzipSuffix, boolean enableGzip) {
        if(!enableGzip)
            return path;
        if(g.a(path))
            return path;
        File file = new File(path);
        if(!file.exists())
            return path;
        // 不处理超过 3MB 的文件
        if(file.length() > 3 * 1024 * 1024)
            return path;

        // The whole file is loaded into memory, which is why the 3 MB cap (3,145,728 bytes) is
        // checked first.
        byte[] raw = g.e(file);
        if(raw == null || raw.length <= 0)
            return path;

        String targetPath = path;
        if (enableGzip) {
            ByteArrayOutputStream byteStream = null;
            GZIPOutputStream gzipStream = null;
            try {
                byteStream = new ByteArrayOutputStream();
                gzipStream = new GZIPOutputStream(byteStream);
                gzipStream.write(raw);
                byteStream.flush();
            } catch (Throwable e) {
                g.a(e);
            } finally {
                g.a(byteStream);
                g.a(gzipStream);
            }

            // The compressed bytes replace raw. If any step fails, the original path is returned
            // and nothing is written.
            boolean compressed = false;

            try {
                raw = byteStream.toByteArray();
                compressed = true;
            } catch (Throwable e) {
                g.a(e);
            }

            if (!compressed || raw == null || raw.length <= 0)
                return path;
            // Example: path "/x/log.txt" with suffix ".gz" gives the target "/x/log.txt.gz".
            targetPath = path + gzipSuffix;
        }

        if (enableGzip) {
            String writePath = targetPath;
            // True only when the whole target path equals the bare file name. The data then goes
            // to targetPath plus ".tmp", the source is deleted and the temp file is renamed over
            // it, so the input is not overwritten while it is still open for writing.
            boolean renameAfterWrite = targetPath.equals(file.getName());
            if (renameAfterWrite) {
                writePath = targetPath + ".tmp";
            }
            File outFile = new File(writePath);
            boolean written = g.a(outFile, raw);
            if (written && renameAfterWrite) {
                // The results of delete and renameTo are not checked, and targetPath is returned
                // whenever the write itself succeeded.
                file.delete();
                outFile.renameTo(file);
            }

            if (written) {
                return targetPath;
            }
        }

        // Reached when the write fails, so the caller keeps using the uncompressed file.
        return path;
    }

    /**
     * 逐字节与密钥异或，并在末尾追加两字节校验
     */
    public static byte[] b(byte[] src, int[] seeds) {
        if (src != null && seeds != null && seeds.length == 8) {
            int length = src.length;
            byte checksum = 0;

            byte[] encoded;
            try {
                encoded = new byte[length + 2];
            } catch (Exception e) {
                g.a(e);
                return null;
            }

            for (int i = 0; i < length; ++i) {
                byte value = src[i];
                // Key entries repeat every eight bytes, and the byte cast keeps only the low eight
                // bits of each int entry.
                encoded[i] = (byte) (seeds[i % 8] ^ value);
                // The checksum is the XOR of the plain bytes, not of the masked ones.
                checksum ^= value;
            }

            // Example with key s0..s7 and src {1, 2}: checksum = 1^2 = 3, so the output is {s0^1,
            // s1^2, s0^3, s1^3}. The output is always two bytes longer than src.
            encoded[length] = (byte) (seeds[0] ^ checksum);
            encoded[length + 1] = (byte) (seeds[1] ^ checksum);
            return encoded;
        } else {
            return null;
        }
    }

    /**
     * Replaces the file at path with raw, encoded by b(byte[], int[]) under key a, and returns
     * true only when the encoded bytes were written without an exception. The text bytes use the
     * platform default charset, and a(String) reads them back.
     */
    public static boolean a(String path, String raw) {
        FileOutputStream stream = null;

        try {
            File file = new File(path);
            // Any existing file is deleted first, so a failed write leaves no old content behind.
            if (file.exists()) {
                file.delete();
            }

            stream = new FileOutputStream(file);
        } catch (Throwable e) {
            g.a(e);
        }

        if (stream == null) {
            return false;
        } else {
            byte[] encoded = b(raw.getBytes(), a);
            if (encoded == null) {
                g.a(stream);
                return false;
            } else {
                boolean written = false;

                try {
                    stream.write(encoded);
                    written = true;
                } catch (Throwable e) {
                    g.a(e);
                } finally {
                    g.a(stream);
                }

                return written;
            }
        }
    }

    /**
     * 逐字节与密钥异或解码，末尾两字节校验不通过时返回 null
     */
    public static byte[] a(byte[] src, int[] seeds) {
        // The input needs at least the two trailer bytes. A two-byte input decodes to an empty
        // array when its trailer matches.
        if (src.length >= 2 && seeds != null && seeds.length == 8) {
            int length = src.length - 2;
            byte checksum = 0;

            byte[] decoded;
            try {
                decoded = new byte[length];
            } catch (Exception e) {
                g.a(e);
                return null;
            }

            for (int i = 0; i < length; ++i) {
                // The checksum is accumulated over the unmasked bytes, matching how b(byte[],
                // int[]) computed it, so a single altered data byte changes the checksum and fails
                // the check.
                checksum ^= decoded[i] = (byte) (src[i] ^ seeds[i % 8]);
            }

            // Each trailer byte must equal its key entry XOR the checksum. For example, trailer
            // {s0^3, s1^3} accepts the decoded bytes {1, 2}.
            if (src[length] == (byte) ((seeds[0] ^ checksum) & 255)
                    && src[length + 1] == (byte) ((seeds[1] ^ checksum) & 255)) {
                return decoded;
            }

            return null;
        } else {
            return null;
        }
    }
}
