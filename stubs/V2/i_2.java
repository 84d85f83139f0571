// Kotlin stdlib stand-in: V2.i_2, kotlin.jvm.internal.FunctionReferenceImpl.
package V2;

public abstract class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
