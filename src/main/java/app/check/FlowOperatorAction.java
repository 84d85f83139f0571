/*
 * Applies a two-argument function whose kind selects one of five operations on a stored payload.
 * Kind 0 adds a float taken from the upper 32 bits of a packed value to a float state. Kinds 1 and
 * 4+ call composables with the payload. Kind 2 finds the earliest delimiter at or after a start
 * index. Kind 3 checks a coroutine context element of an emission against the collector's context
 * and updates a running count. Each kind casts its inputs to its own types, so callers must pass
 * matching arguments.
 */
package app.check;

import app.nav.FlowHelpers;
import f3.g0_2;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FlowOperatorAction implements U2.e_2 {
    public final int kind;
    public final Object payload;

    /**
     * The first int is ignored; here the kind is the second parameter, while the two-argument
     * constructor takes it first.
     */
    public FlowOperatorAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.payload = obj;
    }

    public FlowOperatorAction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                X0.u_2 pointerChange = (X0.u_2) obj;
                L0.b_2 packedOffset = (L0.b_2) obj2;
                V2.k_2.e(pointerChange, "change");
                t0.V_2 mutableState = (t0.V_2) this.payload;
                float floatValue = ((Number) mutableState.getValue()).floatValue();
                // The added amount is Float.intBitsToFloat of the upper 32 bits of packedOffset.a.
                // For example, a stored 10f and an upper float of 2.5f leave 12.5f.
                mutableState.setValue(Float.valueOf(Float.intBitsToFloat((int) (packedOffset.a >> 32)) + floatValue));
                pointerChange.a();
                return G2.o_2.a;
            }
            case 1: {
                t0.n_2 composer = (t0.n_2) obj;
                ((Integer) obj2).intValue();
                // The payload is cast to String and passed with t0.b_2.w(1) and the composer.
                X2.a_2.l(t0.b_2.w(1), (String) this.payload, composer);
                return G2.o_2.a;
            }
            case 2: {
                // finds the first delimiter occurring at or after the start index
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Integer) obj2).intValue();
                V2.k_2.e(charSequence, "$this$DelimitedRangesSequence");
                List list = (List) this.payload;
                // Returns a pair of the match index and the delimiter's length, or null when
                // nothing matches. When several delimiters match at the same position, the first
                // one in list order wins.
                int size = list.size();
                G2.g_2 result = null;
                G2.g_2 match;
                search: {
                    // With exactly one delimiter, the search goes to d3.g_2.s0 from the start
                    // index, and a negative result means no match.
                    if (size == 1) {
                        int count = list.size();
                        if (count == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (count != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String delimiter = (String) list.get(0);
                        // The trailing 4 is passed to s0 unchanged.
                        int index = d3.g_2.s0(charSequence, delimiter, intValue, 4);
                        if (index >= 0) {
                            match = new G2.g_2(Integer.valueOf(index), delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0 before the range is built, so −3
                        // behaves like 0.
                        a3.b_2 range = new a3.d_2(intValue = intValue < 0 ? 0 : intValue, charSequence.length(), 1);
                        // Strings are tested at each position with d3.n_2.j0 and other
                        // CharSequences with d3.g_2.v0; both receive false as their last argument.
                        boolean isString = charSequence instanceof String;
                        int step = range.M;
                        int last = range.L;
                        if (isString) {
                            // When the start is already beyond last in the direction of step, no
                            // position is tried and the result is null.
                            if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                                while (true) {
                                    Iterator iterator = list.iterator();
                                    Object candidate;
                                    String delimiter;
                                    String text;
                                    // The delimiters are tried in list order; if the iterator runs
                                    // out, candidate is null and the scan moves on to the next
                                    // position.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                        text = (String) charSequence;
                                    } while (!d3.n_2.j0(0, intValue, delimiter.length(), delimiter, text, false));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        match = new G2.g_2(Integer.valueOf(intValue), found);
                                        break search;
                                    }
                                    // The check comes before step is added, so last itself is
                                    // tried and intValue never goes past it.
                                    if (intValue == last) {
                                        break;
                                    }
                                    intValue += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                Object candidate;
                                String delimiter;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    delimiter = (String) candidate;
                                } while (!d3.g_2.v0(delimiter, 0, charSequence, intValue, delimiter.length(), false));
                                String found = (String) candidate;
                                if (found != null) {
                                    match = new G2.g_2(Integer.valueOf(intValue), found);
                                    break search;
                                }
                                if (intValue == last) {
                                    break;
                                }
                                intValue += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    // The matched delimiter is replaced by its length. For example, delimiters [",
                    // ", ";"] on "a;b, c" give (1, 1) from start 0 and (3, 2) from start 2.
                    result = new G2.g_2(match.K, Integer.valueOf(((String) match.L).length()));
                }
                return result;
            }
            case 3: {
                // checks that an emission comes from the collector's own coroutine
                int intValue = ((Integer) obj).intValue();
                // The int is a running count. The element is compared with the element under the
                // same key in the payload's context O.
                K2.g_2 coroutineElement = (K2.g_2) obj2;
                K2.h_2 key = coroutineElement.getKey();
                K2.g_2 coroutineElement2 = ((j3.z_2) this.payload).O.t(key);
                // For the job key, identity is not enough: the emitting job may be nested inside
                // k3.q_2 jobs below the collector's job.
                if (key == f3.s_2.L) {
                    f3.Z_2 job = (f3.Z_2) coroutineElement2;
                    f3.Z_2 job2 = (f3.Z_2) coroutineElement;
                    // Walks up from the emitting job, taking each parent from the handle read
                    // through g0_2.L. The walk stops at the collector's job, at a job that is not
                    // a k3.q_2, or at null.
                    while (true) {
                        f3.Z_2 parent = null;
                        if (job2 == null) {
                            job2 = null;
                            break;
                        }
                        if (job2 == job || !(job2 instanceof k3.q_2)) {
                            break;
                        }
                        k3.q_2 scopedJob = (k3.q_2) job2;
                        f3.k_2 childHandle = (f3.k_2) g0_2.L.get(scopedJob);
                        if (childHandle != null) {
                            parent = childHandle.getParent();
                        }
                        job2 = parent;
                    }
                    // Ending anywhere except the collector's job throws, and a null end counts as
                    // a mismatch unless the collector's job is also null.
                    if (job2 != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null collector job passes the check only when the chain ends in null, and
                    // it does not add to the count.
                    if (job != null) {
                        intValue++;
                    }
                } else if (coroutineElement != coroutineElement2) {
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return Integer.valueOf(intValue);
            }
            // Kind 4 and any other kind not matched above cast the payload to m2.p_2 and render
            // FlowHelpers.NavHost with it.
            default: {
                t0.n_2 composer2 = (t0.n_2) obj;
                ((Integer) obj2).intValue();
                FlowHelpers.NavHost((m2.p_2) this.payload, composer2, t0.b_2.w(1));
                return G2.o_2.a;
            }
        }
    }
}
