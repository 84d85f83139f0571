// Kotlin stdlib stand-in: V2.w, kotlin.jvm.internal.Ref.ObjectRef with element as the public field K.
package V2;

public final class w {
    public Object K;
}
