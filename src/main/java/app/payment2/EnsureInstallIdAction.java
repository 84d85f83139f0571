/*
 * Settles on an install id while editing a c2.b_2 preferences value. It reads the stored
 * install_id via c and keeps a lower-cased form if it parses as a UUID; otherwise it makes a
 * random UUID, hands it to e under the same key and uses that. The chosen id reaches the caller
 * through the shared Ref.ObjectRef, which l passes on to each fresh copy, so the caller's holder
 * is the one written.
 */
package app.payment2;

import java.util.Locale;
import java.util.UUID;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EnsureInstallIdAction extends M2.j_2 implements Function2 {
    public final Ref.ObjectRef $state;
    public Object scope;

    public EnsureInstallIdAction(Ref.ObjectRef objectRef, K2.d_2 continuation) {
        super(2, continuation);
        this.$state = objectRef;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        c2.b_2 preferences = (c2.b_2) obj;
        EnsureInstallIdAction action = (EnsureInstallIdAction) l((K2.d_2) continuation, preferences);
        Unit unit = Unit.INSTANCE;
        action.o(unit);
        return unit;
    }

    @Override
    public final K2.d_2 l(K2.d_2 continuation, Object obj) {
        EnsureInstallIdAction action = new EnsureInstallIdAction(this.$state, continuation);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        c2.b_2 edit = (c2.b_2) this.scope;
        c2.d_2 installIdKey = BillingPreferenceKeys.installId;
        // A missing entry yields null, which skips straight to generating a new id.
        String storedId = (String) edit.c(installIdKey);
        String installIdIfValid = null;
        if (storedId != null) {
            String trimmed = d3.g_2.A0(storedId).toString();
            if (trimmed != null) {
                // Locale.ROOT keeps the mapping independent of the device locale, so "AB-C"
                // becomes "ab-c" everywhere, even where the default locale lowers "I" differently.
                String normalized = trimmed.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
                // the stored id is reused only when it parses as a UUID
                boolean valid;
                if (d3.g_2.t0(normalized)) {
                    valid = false;
                } else {
                    Object parsed;
                    // UUID.fromString throws on a malformed string such as "not-a-uuid"; the catch
                    // turns that into a failure value, so the id counts as invalid instead of the
                    // exception propagating.
                    try {
                        parsed = UUID.fromString(d3.g_2.A0(normalized).toString());
                    } catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                    }
                    valid = !(parsed instanceof Result.Failure);
                }
                if (valid) {
                    installIdIfValid = normalized;
                }
            }
        }
        Ref.ObjectRef state = this.$state;
        if (installIdIfValid != null) {
            // A valid stored id is not written back, so storage keeps its original casing while
            // state gets the lower-cased form.
            state.element = installIdIfValid;
        } else {
            String item = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(item, "toString(...)");
            edit.e(installIdKey, item);
            state.element = item;
        }
        return Unit.INSTANCE;
    }
}
