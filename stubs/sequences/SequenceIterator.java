// Kotlin stdlib stand-in: sequences.SequenceIterator, kotlin.sequences.SequenceBuilderIterator (private there): the completion of a sequence block, with its next step.
package sequences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SequenceIterator implements Continuation<Object> {
    public Continuation nextStep;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Kotlin's iterator also marks the sequence done; this one only clears nextStep.
        nextStep = null;
    }
}
