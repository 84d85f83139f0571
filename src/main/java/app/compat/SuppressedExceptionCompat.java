/*
 * Finds, once when the class loads, the public Throwable method named addSuppressed that takes
 * exactly one Throwable, and keeps it in a static field.
 */
package app.compat;

import java.lang.reflect.Method;

public abstract class SuppressedExceptionCompat {
    /**
     * Null when the runtime's Throwable has no matching method, so callers must check it before
     * invoking.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        V2.Intrinsics.b(methods);
        Method found = null;
        int index = 0;
        while (true) {
            if (index >= methods.length) {
                break;
            }
            Method method = methods[index];
            if (V2.Intrinsics.a(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                V2.Intrinsics.d(parameterTypes, "getParameterTypes(...)");
                // Both the parameter count and the parameter type must match, so an addSuppressed
                // overload with any other signature is skipped.
                if (parameterTypes.length == 1 && V2.Intrinsics.a(parameterTypes[0], Throwable.class)) {
                    found = method;
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = found;
        // Looks up getSuppressed without keeping the result.
        for (Method method : methods) {
            if (V2.Intrinsics.a(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
