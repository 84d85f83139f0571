// Kotlin stdlib stand-in: jvm.TypeChecks, kotlin.jvm.internal.TypeIntrinsics (arity check before a cast to a function type).
package jvm;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static void checkArity(int arity, Object function) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
