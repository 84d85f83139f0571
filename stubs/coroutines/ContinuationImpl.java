// Kotlin stdlib stand-in: coroutines.ContinuationImpl, kotlin.coroutines.jvm.internal.ContinuationImpl under a descriptive name.
package coroutines;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements M2.Bridge.Names<Object> {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
