/*
 * Gives thin instance methods over the static Hawk storage API: put, get, delete, delete all,
 * contains and count. getIntance creates one shared instance by double-checked locking on the
 * class, and the volatile field makes the new instance visible to other threads. Hawk must be
 * initialized before any of these calls.
 */
package com.hl.awn.hawk;

import com.orhanobut.hawk.Hawk;

public class HawkUtils {

    public static volatile HawkUtils mInstance;

    public static HawkUtils getIntance() {
        if (mInstance == null) {
            synchronized (HawkUtils.class) {
                if (mInstance == null) {
                    mInstance = new HawkUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 持久化存储
     *
     * @param key
     * @param value
     */
    public void putHawk(String key, Object value) {
        Hawk.put(key, value);
    }

    /**
     * 获取hawk
     *
     * @param key
     * @return
     */
    public Object getHawk(String key) {
        // Passes null as the default, so a missing key and a stored null both return null. Use
        // ExistsHawk to tell the two apart.
        return Hawk.get(key, null);
    }

    /**
     * 删除hawk
     *
     * @param key
     */
    public void deleteHawk(String key) {
        Hawk.delete(key);
    }

    /**
     * 删除全部
     */
    public void deleteAllHawk() {
        Hawk.deleteAll();
    }

    /**
     * 是否存在
     *
     * @param key
     * @return
     */
    public boolean ExistsHawk(String key) {
        return Hawk.contains(key);
    }

    /**
     * 数量
     *
     * @return
     */
    public long getCountHawk() {
        return Hawk.count();
    }
}
