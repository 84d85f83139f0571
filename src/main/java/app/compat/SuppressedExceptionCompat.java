package app.compat;

import java.lang.reflect.Method;

/**
 * Holds a reflective handle to Throwable.addSuppressed, resolved once when the class loads.
 */
public abstract class SuppressedExceptionCompat {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        V2.Intrinsics.b(methods);
        Method method2 = null;
        int i = 0;
        while (true) {
            if (i >= methods.length) {
                break;
            }
            Method method3 = methods[i];
            if (V2.Intrinsics.a(method3.getName(), "addSuppressed")) {
                Class[] parameterTypes = method3.getParameterTypes();
                V2.Intrinsics.d(parameterTypes, "getParameterTypes(...)");
                // Only the overload taking exactly one Throwable is accepted. Any other signature
                // is skipped.
                if (parameterTypes.length == 1 && V2.Intrinsics.a(parameterTypes[0], Throwable.class)) {
                    method2 = method3;
                    break;
                }
            }
            i++;
        }
        // Stays null when no match is found, so callers must check for null before invoking it.
        addSuppressedMethod = method2;
        // Looks up getSuppressed without keeping the result.
        for (Method method4 : methods) {
            if (V2.Intrinsics.a(method4.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
