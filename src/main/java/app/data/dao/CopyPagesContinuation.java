/*
 * Holds the state of DocumentPageStore.renumberPages between resumptions: the ids, the timestamp,
 * the page list and its iterator, plus the label and the last result.
 */
package app.data.dao;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CopyPagesContinuation extends ContinuationImpl {
   public long documentId;
   public long targetDocumentId;
   public long timestamp;
   public List pages;
   public Iterator pageIterator;
   public Object result;
   public int label;
   public final DocumentPageStore store;

   public CopyPagesContinuation(DocumentPageStore store, ContinuationImpl completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets label's sign bit before re-entering renumberPages with this object, so that call can
      // tell a resumption from a fresh start.
      this.label |= Integer.MIN_VALUE;
      return this.store.renumberPages(0L, 0L, 0L, this);
   }
}
