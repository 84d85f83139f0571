// AndroidX arch stand-in: a Kotlin function as androidx.arch.core.util.Function (kind 4).
package adapters;

public final class FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionAdapter(int kind, kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }
}
