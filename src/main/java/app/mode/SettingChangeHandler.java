/*
 * Turns a new setting value into a task that calls setAutoCrop or setGlareThreshold with the
 * shared container. The task is handed to x_2.r on the stored scope, and G2.o_2.a is returned at
 * once.
 */
package app.mode;

import app.container.AppContainer;
import f3.v_2;
import f3.x_2;

/**
 * Launches a coroutine that stores a changed setting.
 *
 * Kind 0 handles the auto-crop toggle, any other kind the glare threshold slider.
 */
public final class SettingChangeHandler implements U2.c_2 {
    public final int kind;
    public final v_2 scope;
    public final AppContainer container;

    public SettingChangeHandler(v_2 scope, AppContainer container, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.container = container;
    }

    @Override
    public final Object k(Object value) {
        switch (kind) {
            case 0:
                {
                    // Unboxing needs a non-null Boolean here. A Float or null throws, so kind 0
                    // must be paired with the toggle.
                    boolean enabled = (Boolean) value;
                    // The lambda captures this call's value, so each change carries its own flag.
                    kotlin.jvm.functions.Function2 task = (s, c) -> SetAutoCropKt.setAutoCrop((kotlinx.coroutines.CoroutineScope) s, container, enabled, (kotlin.coroutines.Continuation) c);
                    x_2.r(scope, null, task, 3);
                    return G2.o_2.a;
                }
            default:
                {
                    // Every kind other than 0 lands here, so the value must be a non-null Float.
                    float threshold = (Float) value;
                    kotlin.jvm.functions.Function2 task = (s, c) -> SetGlareThresholdKt.setGlareThreshold((kotlinx.coroutines.CoroutineScope) s, container, threshold, (kotlin.coroutines.Continuation) c);
                    x_2.r(scope, null, task, 3);
                    return G2.o_2.a;
                }
        }
    }
}
