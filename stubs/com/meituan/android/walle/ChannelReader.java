package com.meituan.android.walle;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Walle's channel reader (not served by any registry). The channel map is a JSON object
 * stored in the APK Signing Block under its own id; this reads it from the file: end of central
 * directory, then the signing block just before the central directory, then the id-value pairs.
 * Returns null when the file has no such block.
 */
public final class ChannelReader {
    public static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;

    private ChannelReader() {
    }

    public static Map<String, String> getMap(File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            String raw = readChannelBlock(file);
            if (raw == null) {
                return null;
            }
            JSONObject json = new JSONObject(raw);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    private static String readChannelBlock(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < 22) {
            return null;
        }
        // The end of central directory record may be followed by a comment of up to 64 KB.
        int tail = (int) Math.min(length, 22 + 0xffff);
        ByteBuffer end = read(file, length - tail, tail);
        int eocd = -1;
        for (int i = tail - 22; i >= 0; i--) {
            if (end.getInt(i) == 0x06054b50) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) {
            return null;
        }
        long centralDirectory = end.getInt(eocd + 16) & 0xffffffffL;
        if (centralDirectory < 32) {
            return null;
        }
        ByteBuffer footer = read(file, centralDirectory - 24, 24);
        if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
            return null;
        }
        long blockSize = footer.getLong(0);
        long blockStart = centralDirectory - blockSize - 8;
        if (blockStart < 0 || blockSize > Integer.MAX_VALUE) {
            return null;
        }
        ByteBuffer pairs = read(file, blockStart + 8, (int) blockSize - 24);
        while (pairs.remaining() >= 12) {
            long pairLength = pairs.getLong();
            int id = pairs.getInt();
            int valueLength = (int) pairLength - 4;
            if (valueLength < 0 || valueLength > pairs.remaining()) {
                return null;
            }
            byte[] value = new byte[valueLength];
            pairs.get(value);
            if (id == CHANNEL_BLOCK_ID) {
                return new String(value, StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
