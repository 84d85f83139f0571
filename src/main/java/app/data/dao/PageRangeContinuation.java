/*
 * Holds the state of DocumentPageStore.movePage between suspensions: the document id, the from and
 * to indices, the pages and an iterator over them, plus the result and the label.
 */
package app.data.dao;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageRangeContinuation extends ContinuationImpl {
   public long documentId;
   public int fromIndex;
   public int toIndex;
   public Object pages;
   public Iterator pageIterator;
   public Object result;
   public int label;
   public final DocumentPageStore store;

   public PageRangeContinuation(DocumentPageStore store, ContinuationImpl completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags label's sign bit, then re-enters movePage with this object so it continues as a
      // resumption.
      this.label |= Integer.MIN_VALUE;
      return this.store.movePage(0L, 0, 0, this);
   }
}
