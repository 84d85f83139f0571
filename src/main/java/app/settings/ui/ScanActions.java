/*
 * Acts as a Function2 for two separate uses picked by constructor. Kind 0 hosts GalleryScreen as a
 * composable body, and kind 1 starts a PIN operation when called with two strings.
 */
package app.settings.ui;

import app.lang.Unit;

import app.mode.PinAction;
import app.mode.PinOperation;

import app.coroutines.CameraController;
import app.coroutines.CoroutineLauncher;

import app.runtime.ComposerKt;
import app.runtime.MutableLiveData;
import app.runtime.Composer;

import app.function.ActionBlock;
import app.function.Function1;
import app.function.Function2;

import app.screens.Closeables;

import app.container.AppContainer;

public final class ScanActions implements Function2 {
    public final int kind;
    /**
     * Kind 0 stores the five callbacks in the order GalleryScreen takes them.
     */
    public ScanActions(final ActionBlock importCallback, final ActionBlock scanCallback, final Function1 settings,final  ActionBlock onDone,final  ActionBlock onError, int kind) {
        this.kind = 0;
        this.importCallback = importCallback;
        this.scanCallback = scanCallback;
        this.settings = settings;
        this.onDone = onDone;
        this.onError = onError;
    }
    /**
     * The fields are filled crosswise: the container goes to onDone, the first live data to
     * onError and the second to settings. These are the fields the default branch of invoke reads
     * them from.
     */
    public ScanActions(final CameraController importCallback,final PinAction scanCallback, final AppContainer settings, final MutableLiveData onDone, MutableLiveData onError ) {
        this.kind = 1;
        this.importCallback = importCallback;
        this.scanCallback = scanCallback;
        this.onDone = settings;
        this.onError = onDone;
        this.settings = onError;
    }
    public final Object scanCallback, settings, onDone, importCallback, onError;
    @Override
    public Object invoke(Object composerObj, Object f) {
        int valueOf;
        switch (kind){
            case 0:
                Composer composer = (Composer) composerObj;
                valueOf = ComposerKt.updateChangedFlags(1);
                home.Closeables.GalleryScreen((ActionBlock) (this.importCallback), (ActionBlock) scanCallback, (Function1) settings,(ActionBlock) onDone, (ActionBlock) onError, (t0.n_2) composer, valueOf);
                return Unit.INSTANCE;
            default:
                // Here the first argument of invoke is not a composer. Both arguments are cast to
                // String, the second placed before the container and the first after it, so any
                // other argument types throw ClassCastException.
                PinOperation operation = new PinOperation((PinAction) scanCallback, (String)f,(AppContainer) onDone, (String)composerObj, (MutableLiveData) onError,(MutableLiveData) settings, null);
                CoroutineLauncher.launch((CameraController) (importCallback), null, operation, 3);
                return Unit.INSTANCE;
        }



    }
}
