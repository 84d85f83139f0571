// UI stand-in (renderer): calls any function object of the tree (kotlin FunctionN or a minified function interface) with N arguments.
package renderer;

import java.lang.reflect.Method;

public final class Fn {
    private static final String[] NAMES = {"invoke", "g", "e", "a", "k", "call"};

    private Fn() {
    }

    private static Method find(Class<?> c, String name, int arity) {
        for (Method m : c.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == arity && !m.isBridge()) return m;
        }
        return null;
    }

    public static Object call(Object fn, Object... args) {
        switch (args.length) {
            case 0:
                if (fn instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0<?>) fn).invoke();
                break;
            case 1:
                if (fn instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1) fn).invoke(args[0]);
                break;
            case 2:
                if (fn instanceof kotlin.jvm.functions.Function2) return ((kotlin.jvm.functions.Function2) fn).invoke(args[0], args[1]);
                break;
            case 3:
                if (fn instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3) fn).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                if (fn instanceof kotlin.jvm.functions.Function4) return ((kotlin.jvm.functions.Function4) fn).invoke(args[0], args[1], args[2], args[3]);
                break;
            default:
                break;
        }
        // A minified function interface (U2.e_2.g, U2.a_2.a, ...): its method of that arity.
        for (String name : NAMES) {
            Method m = find(fn.getClass(), name, args.length);
            if (m != null) {
                try {
                    m.setAccessible(true);
                    return m.invoke(fn, args);
                } catch (ReflectiveOperationException e) {
                    Throwable t = e.getCause() != null ? e.getCause() : e;
                    if (t instanceof RuntimeException) throw (RuntimeException) t;
                    if (t instanceof Error) throw (Error) t;
                    throw new IllegalStateException(t);
                }
            }
        }
        throw new IllegalArgumentException("not a function of " + args.length + " arguments: " + fn);
    }
}
