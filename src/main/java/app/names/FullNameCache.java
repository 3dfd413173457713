/*
 * Returns a Kotlin class's Java canonical name, computed once through its Java class and kept in a
 * shared concurrent map.
 */
package app.names;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Caches the canonical class name of each KClass.
public final class FullNameCache {

    public static final Map<KClass<?>, String> cache = new ConcurrentHashMap<>();

    public static final String getFullName(KClass<?> kClass) {
        Map cache = FullNameCache.cache;
        String name = (String) cache.get(kClass);
        if (name == null) {
            String canonicalName = JvmClassMappingKt.getJavaClass(kClass).getCanonicalName();
            // getCanonicalName returns null for local and anonymous classes; the check then throws
            // instead of caching null.
            Intrinsics.checkNotNullExpressionValue(canonicalName, "name");
            name = canonicalName;
            cache.put(kClass, name);
        }

        return name;
    }
}
