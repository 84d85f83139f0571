/*
 * Holds the state of DocumentPageStore.saveDocument across suspension: the document id, the page
 * paths, size and glare, the scan mode, the creation time, the last result and the label.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.ScanMode;

public final class InsertPageContinuation extends ContinuationImpl {
   public long documentId;
   public long createdAt;
   public String originalPath;
   public String processedPath;
   public ScanMode scanMode;
   public int width;
   public int height;
   public float glarePercent;
   public Object result;
   public int label;
   public final DocumentPageStore store;

   public InsertPageContinuation(DocumentPageStore store, ContinuationImpl completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks the next saveDocument call, made with this object, as a
      // resumption.
      this.label |= Integer.MIN_VALUE;
      return this.store.saveDocument(0L, null, null, 0, 0, null, 0.0F, 0L, this);
   }
}
