/*
 * Routes the URI list from the picker to a pair import, a second pick or a batch import. State is
 * shared through the holders passed in: pendingUri keeps a lone first pick across two picker
 * rounds, messageState carries user text, and busyState and progressState drive batch feedback.
 * The launcher is read from pickerHolder.K only when a single pick arrives, so it must be set by
 * then.
 */
package app.alignment;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import t0.V_2;

import app.camera.helpers.CameraUiUtils;
import app.container.AppContainer;
import app.flow.FlowHelpers;

public final class ImportPicker implements U2.c_2 {
    public final V2.w pickerHolder;

    public final V_2 pendingUri;

    public final f3.v_2 scope;

    public final V_2 messageState;

    public final V_2 busyState;

    public final V_2 progressState;

    public final AppContainer container;

    public final Context context;

    public final U2.e_2 launcher;

    public final U2.a_2 onPick;

    public ImportPicker(V2.w pickerHolder, V_2 pendingUri, f3.v_2 scope, V_2 messageState, V_2 busyState, V_2 progressState, AppContainer container, Context context, U2.e_2 launcher, U2.a_2 onPick) {
        this.pickerHolder = pickerHolder;
        this.pendingUri = pendingUri;
        this.scope = scope;
        this.messageState = messageState;
        this.busyState = busyState;
        this.progressState = progressState;
        this.container = container;
        this.context = context;
        this.launcher = launcher;
        this.onPick = onPick;
    }

    // A single pick waits for its partner; a pair or an even batch starts the import.
    @Override
    public final Object k(Object obj) {
        List uris = (List)obj;
        V2.k_2.e(uris, "uris");
        Uri pending = (Uri)this.pendingUri.getValue();
        // With no pending pick, more than two URIs go to the batch branch below; this branch
        // handles a pair, a single pick, and the completion of a pending pick.
        if (pending != null || uris.size() <= 2) {
            U2.a_2 pickAction = this.onPick;
            if (pending == null && uris.size() == 2) {
                FlowHelpers.startPairImport(this.scope, this.messageState, this.context, this.busyState, this.container, pickAction, uris);
            } else if (pending == null && uris.size() == 1) {
                // Keeps the lone pick, clears any message and reopens the picker so the second
                // image can be chosen.
                this.pendingUri.setValue(uris.get(0));
                this.messageState.setValue(null);
                Object launchPicker = this.pickerHolder.K;
                if (launchPicker == null) {
                    V2.k_2.i("launchPicker");
                    throw null;
                }

                ((U2.a_2)launchPicker).a();
            } else {
                // An empty list while a pick is pending drops that pick, so the next round starts
                // over. With no pending pick and an empty list nothing changes.
                if (pending == null || uris.isEmpty()) {
                    if (pending != null) {
                        this.pendingUri.setValue(null);
                    }
                } else {
                    // The pending URI goes first in the pair. It is cleared before the import
                    // starts.
                    Uri[] pair = new Uri[]{pending, (Uri)H2.o_2.r0(uris)};
                    this.pendingUri.setValue(null);
                    FlowHelpers.startPairImport(this.scope, this.messageState, this.context, this.busyState, this.container, pickAction, H2.p_2.c0(pair));
                }

            }
        } else {
            if (uris.size() >= 4 && uris.size() % 2 == 0) {
                FlowHelpers.setFlag(this.busyState, true);
                this.messageState.setValue(null);
                // Example: six URIs give pairCount 3, so the progress text starts at 0/3.
                int pairCount = uris.size() / 2;
                this.progressState.setValue(CameraUiUtils.translateIfEnglish("Пары: 0/" + pairCount));
                FlowHelpers.startBatchImport(this.scope, this.container, uris, this.context, pairCount, this.launcher, this.progressState, this.messageState, this.busyState);
            } else {
                // Reached for an odd count of three or more, such as 3 or 5. Only the message is
                // set and nothing is imported.
                this.messageState.setValue(CameraUiUtils.translateIfEnglish("Для пакетного импорта выберите чётное число фото (2, 4, 6…): пары подряд."));
            }
        }

        return G2.o_2.a;
    }
}
