/*
 * Holds the state of DocumentPageStore.deleteDocument across suspension: the document id, the last
 * result and the label.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteDocumentContinuation extends ContinuationImpl {
   public long documentId;
   public Object result;
   public int label;
   public final DocumentPageStore store;

   public DeleteDocumentContinuation(DocumentPageStore store, ContinuationImpl completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting label's sign bit before calling deleteDocument again with this object marks the
      // call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.store.deleteDocument(0L, this);
   }
}
