/*
 * Writes its single argument, or a value taken from it, into target, with kind picking how the
 * argument is read.
 */
package app.capture;

import java.util.List;

import A1.l_2;

import app.model.PageSummary;

import G2.Unit;

import U2.Function1;

import V2.Intrinsics;

import t0.MutableState;

public final class StateSetter implements Function1 {
    public final MutableState target;
    public final int kind;

    public StateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.target = mutableState;
    }

    @Override // U2.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 store the same Boolean. The unboxing throws NullPointerException when
            // the argument is null, so target never receives null from them.
            case 0:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                this.target.setValue(bool);
                return Unit.a;
            case 1:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                MutableState mutableState = this.target;
                bool2.booleanValue();
                mutableState.setValue(bool2);
                return Unit.a;
            case 2:
                PageSummary pageSummary = (PageSummary) obj;
                Intrinsics.e(pageSummary, "page");
                // Stores only the page's processedPath, not the page itself.
                this.target.setValue(pageSummary.processedPath);
                return Unit.a;
            case 3:
                l_2 boxed = (l_2) obj;
                MutableState mutableState2 = this.target;
                long raw = boxed.a;
                // A new l_2 is built from field a of the one passed in, rather than storing the
                // argument directly.
                mutableState2.setValue(new l_2(raw));
                return Unit.a;
            // Any kind other than 0 to 3 stores the argument cast to List.
            default:
                this.target.setValue((List) obj);
                return Unit.a;
        }
    }
}
