/*
 * Typed get and save pairs for boolean, int, long, string and string-set values, each addressed by
 * a store name and a key; getters also take a default. Boxed types let callers pass null for any
 * value or default.
 */
package storage;

import java.util.Set;

public interface PreferenceStore {
    Boolean getBool(String storeName, String key, Boolean defaultValue);

    Integer getInt(String storeName, String key, Integer defaultValue);

    Long getLong(String storeName, String key, Long defaultValue);

    String getString(String storeName, String key, String defaultValue);

    Set<String> getStringSet(String storeName, String key, Set<String> defaultValue);

    void saveBool(String storeName, String key, Boolean value);

    void saveInt(String storeName, String key, Integer value);

    void saveLong(String storeName, String key, Long value);

    void saveString(String storeName, String key, String value);

    void saveStringSet(String storeName, String key, Set<String> value);
}
