/*
 * Opens the picker at most once per launchedFlag. o checks the flag, sets it to true and only then
 * calls the launcher stored in pickerHolder.K. The flag lives in a shared state holder, so later
 * runs that see true do nothing.
 */
package app.alignment;

import t0.V_2;

public final class LaunchPickerOnce extends M2.j_2 implements U2.e_2 {
    public final V2.w pickerHolder;

    public final V_2 launchedFlag;

    public LaunchPickerOnce(V2.w pickerHolder, V_2 launchedFlag, K2.d_2 continuation) {
        super(2, continuation);
        this.pickerHolder = pickerHolder;
        this.launchedFlag = launchedFlag;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        f3.v_2 coroutineScope = (f3.v_2)scope;
        LaunchPickerOnce task = (LaunchPickerOnce)l((K2.d_2)continuation, coroutineScope);
        // Unlike the other tasks, g discards o's return value and returns G2.o_2.a itself.
        Object unit = G2.o_2.a;
        task.o(unit);
        return unit;
    }

    @Override
    public final K2.d_2 l(K2.d_2 completion, Object value) {
        return new LaunchPickerOnce(this.pickerHolder, this.launchedFlag, completion);
    }

    @Override
    public final Object o(Object object) {
        V0.c_2.b0(object);
        if (!((Boolean)this.launchedFlag.getValue()).booleanValue()) {
            this.launchedFlag.setValue(Boolean.TRUE);
            Object launchPicker = this.pickerHolder.K;
            if (launchPicker == null) {
                V2.k_2.i("launchPicker");
                throw null;
            }

            ((U2.a_2)launchPicker).a();
        }

        return G2.o_2.a;
    }
}
