/*
 * Builds the app's top-level composables. AppNavHost hands NavHost a graph builder that starts at
 * the "gallery" route. GalleryScreen collects the document list and the settings, wraps the route
 * callbacks in small adapter classes, and lays out a scaffold with the top bar, the bottom buttons
 * and the document panel.
 */
package home;

import androidx.navigation.compose.NavHostKt;

import app.camera.helpers.CameraUiUtils;
import app.camera.helpers.SupportKit;
import app.capture.ScanPanelLambda;
import app.check.PageScreenContent;
import app.container.AppContainer;
import app.navigation.AppNavHostBuilder;
import app.settings.ui.ScanTopBarContent;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import l2.z_2;

import material.Scaffolds;


import state.ScanStateProvider;

import t0.n_2;

/**
 * The app's home: the nav host with every route, and the gallery screen at its start route.
 */
public final class Closeables {

    /** The nav host; the graph is built once per container and controller. */
    public static void AppNavHost(z_2 navController, n_2 c, int changed) {
        AppContainer container = (AppContainer) c.k(ScanStateProvider.stateLocal);
        c.S(-1633490746);
        // Bitwise | runs both i checks on every call; the builder is replaced when either check
        // reports true or when H gives t0.k_2.a.
        boolean inputsChanged = c.i(container) | c.i(navController);
        Object builder = c.H();
        if (inputsChanged || builder == t0.k_2.a) {
            builder = new AppNavHostBuilder(container, navController, 0);
            c.c0(builder);
        }
        c.p(false);
        // The start destination is the literal "gallery", which the builder's graph has to
        // contain.
        NavHostKt.NavHost(navController, "gallery", builder, c, 0);
    }

    /**
     * The gallery: the app bar with the settings button, the saved documents (or the empty state
     * and its hint) and the import and scan buttons. onOpenDocument takes the document id.
     */
    public static void GalleryScreen(Function0 onCamera, Function0 onImport, Function1 onOpenDocument, Function0 onPaywall, Function0 onSettings, n_2 c, int changed) {
        AppContainer container = (AppContainer) c.k(ScanStateProvider.stateLocal);
        c.S(5004770);
        boolean containerChanged = c.i(container);
        Object documentsFlow = c.H();
        // observeDocuments is called only when i reports a container change or H gives t0.k_2.a;
        // otherwise the stored flow is reused.
        if (containerChanged || documentsFlow == t0.k_2.a) {
            documentsFlow = container.getDocumentStore().observeDocuments();
            c.c0(documentsFlow);
        }
        c.p(false);
        // Until the flow emits, documents holds an empty list, so the panel starts empty.
        t0.V_2 documents = SupportKit.collectState(documentsFlow, Collections.emptyList(), c);
        // The top bar's chip (the page balance, or Pro) shows once the settings are read; it opens the paywall.
        Object correction = SupportKit.collectState(container.getSettings().getSettings(), null, c);
        c.S(5004770);
        boolean openChanged = c.i(onOpenDocument);
        Object open = c.H();
        // The DocumentOpener is replaced only when i reports a new onOpenDocument or H gives
        // t0.k_2.a, so the panel keeps one opener between calls.
        if (openChanged || open == t0.k_2.a) {
            open = new DocumentOpener(onOpenDocument);
            c.c0(open);
        }
        c.p(false);
        // correction is null until the settings are read, and it is cast to
        // app.runtime.MutableLiveData before ScanTopBarContent gets it.
        B0.f_2 actions = B0.m_2.d(-1455711214, new ScanTopBarContent(new Action(onSettings), (app.runtime.MutableLiveData) correction, new Action(onPaywall)), c);
        B0.f_2 topBar = B0.m_2.d(-1008211593, new TopBar(actions), c);
        // PageScreenContent of kind 1 receives onImport and onCamera for the bottom slot.
        B0.f_2 buttons = B0.m_2.d(1545712890, new PageScreenContent(1, onImport, onCamera), c);
        // ScanPanelLambda of kind 2 gets the documents state and the remembered opener, so taps
        // reach onOpenDocument through DocumentOpener.
        B0.f_2 content = B0.m_2.d(-1776367372, new ScanPanelLambda(documents, (G2.c_2) open, 2), c);
        Scaffolds.scaffold(null, topBar, null, null, buttons, 0, 0L, 0L, null, content, c, 805306416, 413);
    }

    /** The app bar: the app's name and the given actions. */
    static final class TopBar implements U2.e_2 {
        final B0.f_2 actions;

        TopBar(B0.f_2 actions) {
            this.actions = actions;
        }

        @Override
        public Object g(Object first, Object second) {
            n_2 c = (n_2) first;
            // Flag value 2 with x() true calls N() and skips the bar; any other case draws the app
            // name with actions.
            if ((((Number) second).intValue() & 3) == 2 && c.x()) {
                c.N();
            } else {
                CameraUiUtils.TextButton(CameraUiUtils.getStringResource(ru.qualador.app.R.string.app_name, c), null, actions, c, 384, 2);
            }
            return G2.o_2.a;
        }
    }

    /** A route action under the action name the top bar takes. */
    static final class Action implements app.function.ActionBlock {
        final Function0 action;

        Action(Function0 action) {
            this.action = action;
        }

        @Override
        public Object invoke() {
            return action.invoke();
        }
    }

    /** Opens a document of the list by its id. */
    static final class DocumentOpener implements U2.c_2, G2.c_2 {
        final Function1 open;

        DocumentOpener(Function1 open) {
            this.open = open;
        }

        @Override
        public Object k(Object documentId) {
            // The id is passed to onOpenDocument unchanged, as an Object.
            return open.invoke(documentId);
        }
    }
}
