/*
 * Runs a coroutine body that hands the Android CAMERA permission name to launcher.Z when the
 * boolean read from permissionSignal is false. invoke makes a fresh instance through l and runs
 * its body o at once with Unit, so the whole check finishes inside one invoke call.
 */
package app.capture;

import M2.SuspendLambda;

import U2.Function2;

import K2.Continuation;

import c.f_2;

import f3.CoroutineScope;

import t0.MutableState;

import V0.c_2;

import app.camera.helpers.CameraUiUtils;

import G2.Unit;

public final class PermissionRequestCoroutine extends SuspendLambda implements Function2, functions.Callback2 {
    public final f_2 launcher;
    public final MutableState permissionSignal;

    public PermissionRequestCoroutine(f_2 launcher, MutableState permissionSignal, Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.permissionSignal = permissionSignal;
    }

    @Override // U2.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        return new PermissionRequestCoroutine(this.launcher, this.permissionSignal, continuation);
    }

    @Override
    public final Object o(Object obj) {
        c_2.b0(obj);
        // A true reading skips the request entirely, and both paths return Unit.
        if (!CameraUiUtils.readBoolean((runtime.MutableValue) this.permissionSignal)) {
            this.launcher.Z("android.permission.CAMERA");
        }
        return Unit.a;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        // The copy shares launcher and permissionSignal with this instance and differs only in its
        // continuation.
        PermissionRequestCoroutine coroutine = (PermissionRequestCoroutine) l(continuation, coroutineScope);
        Object unit = Unit.a;
        coroutine.o(unit);
        return unit;
    }
}
