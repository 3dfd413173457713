/*
 * Builds a b.m.a.g0 object for a Koin scope from a fresh b.m.a.g0.a builder after registering
 * AuthStatusJsonAdapter's annotated methods. It walks the adapter's class and superclasses,
 * turning each method carrying i0_2 into an entry of toAdapters and each method carrying p into an
 * entry of fromAdapters. Bad signatures, entries that b.m.a.a.b matches against the list, and an
 * adapter with no annotated methods all throw IllegalArgumentException. The two lists are wrapped
 * in a b.m.a.a inserted into the builder's list, a b.m.a.k0.a.b_2 is appended, and the builder
 * goes to the g0 constructor.
 */
package app.di;

import by.solrivo.data.json.AuthStatusJsonAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Raw Function2, so invoke receives Object arguments and casts them; anything other than a Scope
 * and DefinitionParameters throws ClassCastException.
 */
public final class MoshiFactory extends Lambda implements Function2 {
    public static final MoshiFactory INSTANCE = new MoshiFactory();

    public MoshiFactory() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope $receiver = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        b.m.a.g0.a builder = new b.m.a.g0.a();
        AuthStatusJsonAdapter adapter = new AuthStatusJsonAdapter();
        ArrayList<b.m.a.a.b_2> toAdapters = new ArrayList<>();
        ArrayList<b.m.a.a.b_2> fromAdapters = new ArrayList<>();
        // collects the adapter's @ToJson and @FromJson methods up the class hierarchy
        for (Class type = AuthStatusJsonAdapter.class; type != Object.class; type = type.getSuperclass()) {
            // getDeclaredMethods lists private methods but not inherited ones, which is why the
            // outer loop climbs superclasses; setAccessible below lets private ones be invoked.
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(b.m.a.i0_2.class)) {
                    method.setAccessible(true);
                    Type returnType = method.getGenericReturnType();
                    Type[] parameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    b.m.a.a.b_2 toAdapter;
                    // The first form needs at least two parameters, the first exactly b.m.a.d0, a
                    // void return and a true result from b.m.a.a.c(2, ...); its value type is
                    // parameter 1, with qualifiers taken from that parameter's annotations.
                    if (parameterTypes.length >= 2 && parameterTypes[0] == b.m.a.d0.class
                            && returnType == void.class && b.m.a.a.c(2, parameterTypes)) {
                        Set qualifiers = b.m.a.j0.b_2.g(parameterAnnotations[1]);
                        toAdapter = new b.m.a.b_2(parameterTypes[1], qualifiers, adapter, method, parameterTypes.length,
                                2, true);
                    } else {
                        // Otherwise exactly one parameter and a non-void return are required; a
                        // two-parameter void method whose first parameter is not d0 fails both
                        // tests and throws.
                        if (parameterTypes.length != 1 || returnType == void.class) {
                            throw new IllegalArgumentException("Unexpected signature for " + method
                                    + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                        }
                        Set<Annotation> noAnnotations = b.m.a.j0.b_2.a_4;
                        Set returnQualifiers = b.m.a.j0.b_2.g(method.getAnnotations());
                        Set qualifiers = b.m.a.j0.b_2.g(parameterAnnotations[0]);
                        boolean nullable = b.m.a.j0.b_2.e(parameterAnnotations[0]);
                        toAdapter = new b.m.a.c_2(parameterTypes[0], qualifiers, adapter, method,
                                parameterTypes.length, 1, nullable, parameterTypes, returnType, qualifiers,
                                returnQualifiers);
                    }
                    // When b.m.a.a.b finds a match in the list for the new entry's a and b_5
                    // fields, the pair conflicts, and the message prints both entries' d fields.
                    b.m.a.a.b_2 existing = b.m.a.a.b(toAdapters, toAdapter.a, toAdapter.b_5);
                    if (existing != null) {
                        throw new IllegalArgumentException(new StringBuilder("Conflicting @ToJson methods:\n    ")
                                .append(existing.d).append("\n    ").append(toAdapter.d).toString());
                    }
                    toAdapters.add(toAdapter);
                }
                // A separate if rather than an else, so a method carrying both annotations is
                // registered in both lists.
                if (method.isAnnotationPresent(b.m.a.p.class)) {
                    method.setAccessible(true);
                    Type returnType = method.getGenericReturnType();
                    Set<Annotation> noAnnotations = b.m.a.j0.b_2.a_4;
                    Set returnQualifiers = b.m.a.j0.b_2.g(method.getAnnotations());
                    Type[] parameterTypes = method.getGenericParameterTypes();
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    b.m.a.a.b_2 fromAdapter;
                    // Mirrors the first form above with b.m.a.z as the first parameter and a
                    // non-void return; here the entry is keyed by the return type and the method's
                    // own annotations.
                    if (parameterTypes.length >= 1 && parameterTypes[0] == b.m.a.z.class
                            && returnType != void.class && b.m.a.a.c(1, parameterTypes)) {
                        fromAdapter = new b.m.a.d(returnType, returnQualifiers, adapter, method, parameterTypes.length,
                                1, true);
                    } else {
                        // A single-parameter method with a non-void return is accepted here, for
                        // example one taking a String and returning an int.
                        if (parameterTypes.length != 1 || returnType == void.class) {
                            throw new IllegalArgumentException("Unexpected signature for " + method
                                    + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                        }
                        Set qualifiers = b.m.a.j0.b_2.g(parameterAnnotations[0]);
                        boolean nullable = b.m.a.j0.b_2.e(parameterAnnotations[0]);
                        fromAdapter = new b.m.a.e(returnType, returnQualifiers, adapter, method,
                                parameterTypes.length, 1, nullable, parameterTypes, returnType, qualifiers,
                                returnQualifiers);
                    }
                    b.m.a.a.b_2 existing = b.m.a.a.b(fromAdapters, fromAdapter.a, fromAdapter.b_5);
                    if (existing != null) {
                        throw new IllegalArgumentException(new StringBuilder("Conflicting @FromJson methods:\n    ")
                                .append(existing.d).append("\n    ").append(fromAdapter.d).toString());
                    }
                    fromAdapters.add(fromAdapter);
                }
            }
        }
        // Reached only after every superclass is scanned, so an adapter whose annotated methods
        // sit only in a superclass still passes.
        if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
            throw new IllegalArgumentException(new StringBuilder("Expected at least one @ToJson or @FromJson method on ")
                    .append(AuthStatusJsonAdapter.class.getName()).toString());
        }
        b.m.a.a methodsFactory = new b.m.a.a(toAdapters, fromAdapters);
        // Inserting at index builder.b and then incrementing it keeps methodsFactory ahead of
        // kotlinFactory, which is appended at the end; with builder.b at 0 and an empty list,
        // methodsFactory lands at 0 and kotlinFactory at 1.
        builder.a.add(builder.b++, methodsFactory);
        b.m.a.k0.a.b_2 kotlinFactory = new b.m.a.k0.a.b_2();
        builder.a.add(kotlinFactory);
        return new b.m.a.g0(builder);
    }
}
