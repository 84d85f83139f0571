// Compose runtime-saveable: the rememberSaveable init lambda of rememberSaveableStateHolder ({ SaveableStateHolderImpl() }).
package state;

public final class PreviewFactory {
    public static final kotlin.jvm.functions.Function0<PreviewUpdate> INIT = PreviewUpdate::new;
}
