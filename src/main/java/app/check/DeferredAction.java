/*
 * One no-argument action with three behaviours, chosen by the mode each constructor fixes. Mode 0
 * starts a glare-brush job on the current bitmap, mode 1 starts opening a payment page for a
 * product, and any other mode hands its inputs to ScanActions.startScan. The four Object fields
 * change role with the mode, and invoke casts them back to the types the matching constructor
 * stored. A new constructor must keep that pairing or invoke fails with ClassCastException. Modes
 * 0 and 1 first set a state that their own guard checks, so a repeated invoke starts no second job
 * while that state stays set.
 */
package app.check;

import android.content.Context;
import android.graphics.Bitmap;

import app.container.AppContainer;
import app.payment.OpenPaymentPageJob;
import app.scan.ScanActions;
import app.scan.process.ScanInput;
import app.billing2.Product;
import app.store.StoreRepository;
import app.editor.EditorScreenKt;
import app.flow.FlowHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredAction implements functions.ActionBlock {

    public final int mode;
    public final t0.V_2 valueState;
    public final f3.v_2 scope;
    public final t0.V_2 flagState;
    public final Object target;
    public final Object extra;
    public final Object callback;
    public final Object tag;

   public DeferredAction(t0.V_2 valueState, f3.v_2 scope, t0.V_2 flagState, t0.V_2 target, t0.V_2 extra, Function1 callback, String tag) {
       this.mode = 0;
      this.valueState = valueState;
      this.scope = scope;
      this.flagState = flagState;
      this.target = target;
      this.extra = extra;
      this.callback = callback;
      this.tag = tag;
   }

   public DeferredAction(ScanInput input, f3.v_2 scope, t0.V_2 valueState, t0.V_2 flagState, AppContainer ioProvider, Function2 callback, Context context) {
       this.mode = 2;
      this.target = input;
      this.scope = scope;
      this.valueState = valueState;
      this.flagState = flagState;
      this.extra = ioProvider;
      this.callback = callback;
      this.tag = context;
   }

   public DeferredAction(Product product, f3.v_2 scope, t0.V_2 valueState, t0.V_2 flagState, t0.V_2 target, StoreRepository repository, Context context) {
       this.mode = 1;
      this.extra = product;
      this.scope = scope;
      this.valueState = valueState;
      this.flagState = flagState;
      this.target = target;
      this.callback = repository;
      this.tag = context;
   }

   @Override
   public final Object invoke() {
       switch(this.mode) {
           case 0: {
               // Nothing happens while no bitmap is loaded or while flagState already reads true.
               Bitmap bitmap = (Bitmap)this.valueState.getValue();
               if (bitmap != null) {
                   t0.V_2 flag = this.flagState;
                   if (!FlowHelpers.isTrue(flag)) {
                       flag.setValue(Boolean.TRUE);
                       t0.V_2 targetState = (t0.V_2) this.target;
                       // targetState is cleared before the job is built, and the job also receives
                       // it together with flag.
                       targetState.setValue(null);
                       List points = (List) ((t0.V_2) this.extra).getValue();
                       String tagValue = (String) this.tag;
                       Function1 onResult = (Function1) this.callback;
                       ApplyGlareBrush job = new ApplyGlareBrush(bitmap, points, onResult, tagValue, targetState, flag, null);
                       f3.x_2.r(this.scope, null, job, 3);
                   }
               }
               return Unit.INSTANCE;
           }
           case 1: {
               t0.V_2 valLiveData = valueState;
               // Proceeds only when no product id is stored yet and isPending reports flagState
               // not pending. Storing product.id on the next line blocks a second start until the
               // value is cleared.
               if ((String) valLiveData.getValue() == null && !EditorScreenKt.isPending(flagState)) {
                   Product product = (Product) extra;
                   valLiveData.setValue(product.id);
                   t0.V_2 targetState = (t0.V_2) target;
                   targetState.setValue(null);
                   StoreRepository repository = (StoreRepository) callback;
                   Context context = (Context) tag;
                   OpenPaymentPageJob job = new OpenPaymentPageJob(repository, product, context, (androidx.lifecycle.MutableLiveData) targetState, (androidx.lifecycle.MutableLiveData) valLiveData, null);
                   f3.x_2.r(scope, null, job, 3);
               }
               return Unit.INSTANCE;
           }
           // Any mode other than 0 or 1 lands here, with the ScanInput, ioProvider, Function2 and
           // Context that the mode 2 constructor stored.
           default:
               ScanActions.startScan((ScanInput) this.target, this.scope, this.valueState, this.flagState, (AppContainer)this.extra, (Function2)this.callback, (Context)this.tag, null);
               return Unit.INSTANCE;
       }
   }
}
