/*
 * TreeMap that refuses to put a key that is already present and throws a RuntimeException whose
 * message comes from the supplied format string.
 */
package util.collections;

import java.util.TreeMap;

/**
 * <b>描述：</b>TreeMap，如果有重复的Key，则将抛出异常<br/>
 */
public class UniqueKeyTreeMap<K, V> extends TreeMap<K, V> {
    private String duplicateKeyMessage;

    /**
     * @param duplicateKeyMessage 当有重复Key时，将以此作为异常信息
     */
    public UniqueKeyTreeMap(String duplicateKeyMessage) {
        this.duplicateKeyMessage = duplicateKeyMessage;
    }

    @Override
    public V put(K key, V value) {
        // Lookup uses the map's ordering, so keys that compare equal count as duplicates. Example:
        // with format "dup %s", putting key 3 twice throws "dup 3" and keeps the first value.
        if (containsKey(key))
            throw new RuntimeException(String.format(duplicateKeyMessage, key));

        return super.put(key, value);
    }
}
