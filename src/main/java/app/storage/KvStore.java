/*
 * One KvStore, held by Holder, exposing MMKV's default instance as kv.
 */
package app.storage;

import com.tencent.mmkv.MMKV;

public class KvStore {

    public static class Holder {
        public static final KvStore instance = new KvStore();
    }

    public MMKV kv = MMKV.defaultMMKV();

}
