package app.names;

import b.h.d.s.a.g;

import i0.a.e;
import i0.x.c.i;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Caches the canonical class name of each KClass.
public final class FullNameCache {

    /**
     * Class objects are the keys. A null key throws, because ConcurrentHashMap does not accept
     * null keys.
     */
    public static final Map<e<?>, String> cache = new ConcurrentHashMap<>();

    public static final String getFullName(e<?> kClass) {
        Map cache = FullNameCache.cache;
        String name = (String) cache.get(kClass);
        // The check and the put are separate steps, so two threads can both compute the name. Both
        // store the same string.
        if (name == null) {
            String canonicalName = g.Q0(kClass).getCanonicalName();
            i.b(canonicalName, "name");
            name = canonicalName;
            cache.put(kClass, name);
        }

        return name;
    }
}
