/*
 * Memoizes compiled regular expressions in a size-bounded map: compile returns the cached Pattern
 * or compiles and stores a new one, and the least recently used entry is dropped once the map
 * exceeds maxSize.
 */
package regex;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * An LRU cache for compiled REGEX {@link Pattern}s.
 */
public class PatternCache {

    public static class LruMap<K, V> {
        public LinkedHashMap<K, V> map;
        public int maxSize;

        public LruMap(int maxSize) {
            this.maxSize = maxSize;
            // Capacity maxSize*4/3+1 fits maxSize entries under the 0.75 load factor: 100 gives
            // 134, and 134*0.75 is 100.5. The true flag orders entries by access, so get refreshes
            // an entry and containsKey does not.
            map = new LinkedHashMap<K, V>(maxSize * 4/3 + 1, 0.75f, true) {
                @Override
                public boolean removeEldestEntry(java.util.Map.Entry<K, V> eldest) {
                    return size() > LruMap.this.maxSize;
                }
            };
        }

        public synchronized boolean contains(K key) {
            return map.containsKey(key);
        }

        public synchronized V get(K key) {
            return map.get(key);
        }

        public synchronized void put(K key, V value) {
            map.put(key, value);
        }
    }

    public LruMap<String, Pattern> cache;

    public PatternCache(int maxSize) {
        this.cache = new LruMap<String, Pattern>(maxSize);
    }

    public boolean contains(String pattern) {
        return cache.contains(pattern);
    }

    public Pattern compile(String pattern) {
        Pattern pat = cache.get(pattern);
        // The get and put lock separately, so two threads missing on one pattern may both compile
        // it, and the later put replaces the earlier.
        if (pat == null) {
            pat = Pattern.compile(pattern);
            cache.put(pattern, pat);
        }

        return pat;
    }

}
