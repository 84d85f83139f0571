/*
 * Adds pages to the stored balance inside a DataStore preferences edit. invoke binds the
 * MutablePreferences editor to a fresh copy through create and runs invokeSuspend on it. That
 * reads the current settings through the repository, treats a negative balance as 0 and adds any
 * positive amount. The sum is capped at 100000, and only the balance key is written back.
 */
package app.data.dao;

import app.billing2.PageWallet;
import app.continuations.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import app.settings.CorrectionData;
import app.suspension.SuspendLambda;

public final class UpdatePageBalance extends SuspendLambda implements Function2 {
   /**
    * Holds the MutablePreferences passed to create; invokeSuspend casts it back.
    */
   public Object editor;
   public final SettingsRepository repository;
   public final int addedBalance;

   public UpdatePageBalance(SettingsRepository repository, int addedBalance, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.addedBalance = addedBalance;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      MutablePreferences editor = (MutablePreferences) p0;
      // create copies the repository and amount, so this instance's own editor field is never
      // used.
      UpdatePageBalance lambda = (UpdatePageBalance) create((Continuation) p1, editor);
      Object unit = Unit.INSTANCE;
      // The value from invokeSuspend is ignored and Unit is returned in its place.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      UpdatePageBalance lambda = new UpdatePageBalance(this.repository, this.addedBalance, completion);
      lambda.editor = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      MutablePreferences editor = (MutablePreferences) this.editor;
      // The stored balance is read from brightnessDelta on the returned settings.
      CorrectionData current = this.repository.buildRenderSettings(editor);
      int balance = current.brightnessDelta;
      // A negative stored balance is treated as 0, so adding 10 to -5 stores 10, not 5.
      if (balance < 0) {
         balance = 0;
      }
      boolean lifetimeUnlocked = current.lifetimeUnlocked;
      PageWallet next = new PageWallet(balance, lifetimeUnlocked);
      // Zero or negative amounts only rewrite the balance after clamping it at 0.
      if (this.addedBalance > 0) {
         int newBalance = balance + this.addedBalance;
         if (newBalance > 100000) {
            // For example, 99950 plus 100 would give 100050 and is stored as 100000.
            newBalance = 100000;
         }

         next = new PageWallet(newBalance, lifetimeUnlocked);
      }

      // lifetimeUnlocked is carried in the wallet but not written.
      editor.set(PreferenceKeys.pageBalanceKey, Integer.valueOf(next.balance));
      return Unit.INSTANCE;
   }
}
