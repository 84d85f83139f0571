package app.check;

import android.content.Context;

import app.capture.ShareAction;
import app.capture.StateSetter;
import app.compose.ComposerUtilsKt;
import app.container.AppContainer;
import app.settings.CorrectionData;
import app.model.DocumentDetail;
import app.model.PageSummary;
import app.theme.ThemeColors;
import app.editor.EditorScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import q0.F1_2;
import q0.N0_2;
import q0.P0_2;

import t0.g0_2;

/**
 * Content lambda for the editor screen. It shows either a loading box or the editor, then up to
 * four dialogs, each gated by its own flag state.
 */
public final class EditorScreen implements Function3 {

   public final t0.V_2 documentState;
   public final t0.V_2 showRulers;
   public final t0.V_2 showGrid;
   public final t0.a0_2 pageCache;
   public final f3.v_2 scope;
   public final AppContainer ioProvider;
   public final long sessionKey;
   public final t0.V_2 title;
   public final t0.V_2 showLabels;
   public final t0.V_2 colorHex;
   public final t0.V_2 label;
   public final t0.V_2 progress;
   public final t0.V_2 showStrokes;
   public final t0.V_2 showEraser;
   public final t0.V_2 showPalette;
   public final t0.V_2 selectedTool;
   public final t0.V_2 showBrushes;
   public final t0.V_2 showLayers;
   public final Function0 onSave;
   public final Function0 onUndo;
   public final Function0 onRedo;
   public final F1_2 pageMenu;
   public final Context context;


    public EditorScreen(t0.a0_2 pageCache, f3.v_2 scope, AppContainer ioProvider, long sessionKey, Context context, t0.V_2 documentState, t0.V_2 showRulers, t0.V_2 showGrid, t0.V_2 title, t0.V_2 showLabels, t0.V_2 colorHex, t0.V_2 label, t0.V_2 progress, t0.V_2 showStrokes, t0.V_2 showEraser, t0.V_2 showPalette, t0.V_2 selectedTool, t0.V_2 showBrushes, t0.V_2 showLayers, Function0 onSave, Function0 onUndo, Function0 onRedo, F1_2 pageMenu) {
      this.pageCache = pageCache;
      this.scope = scope;
      this.ioProvider = ioProvider;
      this.sessionKey = sessionKey;
      this.context = context;
      this.documentState = documentState;
      this.showRulers = showRulers;
      this.showGrid = showGrid;
      this.title = title;
      this.showLabels = showLabels;
      this.colorHex = colorHex;
      this.label = label;
      this.progress = progress;
      this.showStrokes = showStrokes;
      this.showEraser = showEraser;
      this.showPalette = showPalette;
      this.selectedTool = selectedTool;
      this.showBrushes = showBrushes;
      this.showLayers = showLayers;
      this.onSave = onSave;
      this.onUndo = onUndo;
      this.onRedo = onRedo;
      this.pageMenu = pageMenu;
   }


   /**
    * Each callback passed down is read back from composer and replaced only when an input it
    * watches changes or the value read back is emptyMarker.
    */
   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      b0.O_2 innerPadding = (b0.O_2) paddingArg;
      t0.n_2 composer = (t0.n_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
      // If bits 2 and 4 of changed are both clear, they are filled from composer.g(innerPadding):
      // 4 when it returns true, 2 otherwise.
      if((changed & 6) == 0) {
         changed |= (composer.g(innerPadding) ? 4 : 2);
      }
      // Masking with 19 keeps bits 1, 2 and 16. The result is 18 only when bits 2 and 16 are set
      // and bit 1 is clear. Only then, and only if composer.x() is true, is the whole body skipped
      // in favour of composer.N().
      if((changed & 19) == 18 && composer.x()) {
         composer.N();
      } else {
         t0.V_2 documentState = this.documentState;
         DocumentDetail document = (DocumentDetail) documentState.getValue();
         // Compared by identity below: a value read back equal to emptyMarker means the callback
         // must be built and stored.
         t0.Q_2 emptyMarker = t0.k_2.a;
         F0.m_2 modifier = F0.m_2.a;
         AppContainer ioProvider = this.ioProvider;
         t0.V_2 showBrushes = this.showBrushes;
         t0.V_2 showPalette = this.showPalette;
         t0.V_2 showStrokes = this.showStrokes;
         // While document is null, none of the editor callbacks are built, but the dialog checks
         // after this if/else still run.
         if(document == null) {
            // Document not loaded yet: show a progress indicator in a box
            composer.S(190760429);
            F0.p_2 boxModifier = androidx.compose.foundation.layout.a_2.h(modifier, innerPadding).c(androidx.compose.foundation.layout.c_2.b);
            b1.H_2 measurePolicy = b0.p_2.d(F0.c_2.O, false);
            int compositeKeyHash = composer.P;
            g0_2 localMap = composer.m();
            F0.p_2 materializedModifier = F0.a_2.c(boxModifier, composer);
            d1.j_2.H.getClass();
            d1.A_2 nodeFactory = d1.i_2.b;
            composer.V();
            if(composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.f0();
            }
            t0.b_2.u(d1.i_2.e, measurePolicy, composer);
            t0.b_2.u(d1.i_2.d, localMap, composer);
            d1.h_2 setKeyHash = d1.i_2.f;
            // The key hash is written only when composer.O is set or the stored value no longer
            // equals compositeKeyHash.
            if(composer.O || !Intrinsics.areEqual(composer.H(), compositeKeyHash)) {
               ComposerUtilsKt.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            t0.b_2.u(d1.i_2.c, materializedModifier, composer);
            N0_2.a(null, ThemeColors.progressColor, 0.0F, 0L, 0, composer, 48, 29);
            // p(true) follows the node calls above and p(false) follows composer.S(190760429);
            // keep this order.
            composer.p(true);
            composer.p(false);
         } else {
            composer.S(191093679);
            F0.p_2 contentModifier = androidx.compose.foundation.layout.a_2.h(modifier, innerPadding).c(androidx.compose.foundation.layout.c_2.b);
            t0.a0_2 pageCache = this.pageCache;
            int pageValue = pageCache.g();
            composer.S(5004770);
            boolean pageChanged = composer.g(pageCache);
            Object pageCallback = composer.H();
            // Rebuilt whenever composer.g reports that pageCache changed, so onPageChange always
            // holds the current pageCache.
            if(pageChanged || pageCallback == emptyMarker) {
               pageCallback = (Function1) page -> { ((t0.V_2) pageCache).setValue(page); return Unit.INSTANCE; };
               composer.c0(pageCallback);
            }

            Function1 onPageChange = (Function1) pageCallback;
            composer.p(false);
            composer.S(-1746271574);
            f3.v_2 scope = this.scope;
            // Uses | rather than || so every composer.i and composer.f call runs on each pass,
            // even after one returns true.
            boolean inputsChanged = composer.i(scope) | composer.i(ioProvider);
            long sessionKey = this.sessionKey;
            boolean sessionChanged = inputsChanged | composer.f(sessionKey);
            Object sessionCallback = composer.H();
            if(sessionChanged || sessionCallback == emptyMarker) {
               sessionCallback = new SessionCallback(scope, ioProvider, sessionKey);
               composer.c0(sessionCallback);
            }

            Function2 onSessionAction = (Function2) sessionCallback;
            composer.p(false);
            t0.V_2 showRulers = this.showRulers;
            boolean rulersVisible = (Boolean) showRulers.getValue();
            composer.S(5004770);
            Object rulersSetter = composer.H();
            // No input is watched, so the StateSetter built on the first pass keeps the showRulers
            // instance from then on.
            if(rulersSetter == emptyMarker) {
               rulersSetter = new StateSetter((t0.MutableState) showRulers, 1);
               composer.c0(rulersSetter);
            }

            Function1 onRulersChange = (Function1) rulersSetter;
            Object gridSetter = ComposerUtilsKt.restartGroup(composer, false, 5004770);
            // Same rule as onRulersChange: built once around showGrid, with mode 2.
            if(gridSetter == emptyMarker) {
               t0.V_2 showGrid = this.showGrid;
               gridSetter = new StateSetter((t0.MutableState) showGrid, 2);
               composer.c0(gridSetter);
            }

            Function1 onGridChange = (Function1) gridSetter;
            composer.p(false);
            String titleValue = (String) this.title.getValue();
            t0.V_2 showLabels = this.showLabels;
            boolean labelsVisible = (Boolean) showLabels.getValue();
            t0.V_2 colorHex = this.colorHex;
            String colorValue = (String) colorHex.getValue();
            t0.V_2 label = this.label;
            String labelValue = (String) label.getValue();
            CorrectionData correction = (CorrectionData) this.progress.getValue();
            boolean correctionActive;
            // A null correction counts as inactive, so the editor stays editable until progress
            // holds an active CorrectionData.
            if(correction != null && correction.lifetimeUnlocked) {
               correctionActive = true;
            } else {
               correctionActive = false;
            }
            boolean editable = !correctionActive;
            composer.S(-1633490746);
            Object labelsToggle = composer.H();
            // Built once around showLabels and showStrokes; later instances of either are not
            // picked up.
            if(labelsToggle == emptyMarker) {
               labelsToggle = new ResetAction(showLabels, showStrokes, 1);
               composer.c0(labelsToggle);
            }

            Function0 onLabelsToggle = (Function0) labelsToggle;
            composer.p(false);
            composer.S(-1224400529);
            Context context = this.context;
            boolean contextChanged = composer.i(context);
            Object contextCallback = composer.H();
            // Rebuilt only when context changes. Label, showEraser and colorHex are taken from
            // this object at that moment.
            if(contextChanged || contextCallback == emptyMarker) {
               t0.V_2 showEraser = this.showEraser;
               contextCallback = new ShareAction((t0.MutableState) label, context, (t0.MutableState) showEraser, (t0.MutableState) colorHex);
               composer.c0(contextCallback);
            }

            Function0 onContextAction = (Function0) contextCallback;
            Object paletteCallback = ComposerUtilsKt.restartGroup(composer, false, 5004770);
            if(paletteCallback == emptyMarker) {
               paletteCallback = new StateUpdater(showPalette, 2);
               composer.c0(paletteCallback);
            }

            Function0 onPaletteAction = (Function0) paletteCallback;
            composer.p(false);
            composer.S(-1224400529);
            // Both page actions watch documentState, pageCache, scope, context and ioProvider.
            // SelectedTool and colorHex are not watched, so the instances captured at build time
            // stay in use until a watched input changes.
            boolean firstChanged = composer.g(documentState) | composer.g(pageCache) | composer.i(scope) | composer.i(context) | composer.i(ioProvider);
            Object firstPageCallback = composer.H();
            if(firstChanged || firstPageCallback == emptyMarker) {
               PageAction pageAction = new PageAction(this.scope, documentState, this.pageCache, this.selectedTool, ioProvider, this.context, this.colorHex, 0);
               composer.c0(pageAction);
               firstPageCallback = pageAction;
            }

            Function0 onFirstPageAction = (Function0) firstPageCallback;
            composer.p(false);
            composer.S(-1224400529);
            boolean documentChanged = composer.g(documentState);
            boolean secondChanged = composer.g(pageCache) | documentChanged | composer.i(scope) | composer.i(context) | composer.i(ioProvider);
            Object secondPageCallback = composer.H();
            if(secondChanged || secondPageCallback == emptyMarker) {
               // Identical to onFirstPageAction except for the final argument, which is 1 instead
               // of 0.
               secondPageCallback = new PageAction(this.scope, documentState, this.pageCache, this.selectedTool, ioProvider, this.context, this.colorHex, 1);
               composer.c0(secondPageCallback);
            }

            Function0 onSecondPageAction = (Function0) secondPageCallback;
            Object brushesCallback = ComposerUtilsKt.restartGroup(composer, false, 5004770);
            if(brushesCallback == emptyMarker) {
               brushesCallback = new StateUpdater(showBrushes, 3);
               composer.c0(brushesCallback);
            }

            Function0 onBrushesAction = (Function0) brushesCallback;
            composer.p(false);
            EditorScreenKt.EditorContent(contentModifier, document, pageValue, onPageChange, onSessionAction, rulersVisible, onRulersChange, onGridChange, titleValue, labelsVisible, colorValue, labelValue, editable, onLabelsToggle, onContextAction, onPaletteAction, onFirstPageAction, onSecondPageAction, onBrushesAction, composer, 14155776);
            composer.p(false);
         }

         // Layers dialog: lists both file paths of every page
         composer.S(-1240721198);
         t0.V_2 showLayers = this.showLayers;
         // Shown only while showLayers is true and a document is present. DocumentState is read
         // again inside the block.
         if((Boolean) showLayers.getValue() && (DocumentDetail) documentState.getValue() != null) {
            DocumentDetail layersDocument = (DocumentDetail) documentState.getValue();
            List paths;
            if(layersDocument != null) {
               ArrayList pages = layersDocument.pages;
               ArrayList collected = new ArrayList<>();
               paths = collected;
               int size = pages.size();
               int index = 0;
               while(index < size) {
                  // For each page, originalPath goes first and processedPath second.
                  String[] pagePaths = new String[2];
                  Object item = pages.get(index);
                  index++;
                  PageSummary page = (PageSummary) item;
                  pagePaths[0] = page.originalPath;
                  pagePaths[1] = page.processedPath;
                  H2.u_2.j0(collected, H2.p_2.c0(pagePaths));
               }
            } else {
               paths = null;
            }

            // If the second read of documentState yields null, H2.x_2.K is passed instead.
            List filePaths = paths == null ? H2.x_2.K : paths;
            composer.S(5004770);
            Object dismissCallback = composer.H();
            if(dismissCallback == emptyMarker) {
               dismissCallback = new StateUpdater(showLayers, 4);
               composer.c0(dismissCallback);
            }

            Function0 onDismiss = (Function0) dismissCallback;
            composer.p(false);
            P0_2.a(onDismiss, B0.m_2.d(1172599763, new LayersDialogContent(this.sessionKey, this.onSave, this.scope, filePaths, this.showLayers, ioProvider), composer), null,
                    B0.m_2.d(298934161, new DialogButton(showLayers, 0), composer), PageDialogLambdas.deleteDocumentQuestionDialog, PageDialogLambdas.filesDeletedDialog, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    1772598);
         }

         composer.p(false);
         composer.S(-1240684093);
         // Like the layers dialog, this needs both showBrushes and a loaded document.
         if((Boolean) showBrushes.getValue() && (DocumentDetail) documentState.getValue() != null) {
            composer.S(5004770);
            Object dismissCallback = composer.H();
            if(dismissCallback == emptyMarker) {
               dismissCallback = new StateUpdater(showBrushes, 5);
               composer.c0(dismissCallback);
            }

            Function0 onDismiss = (Function0) dismissCallback;
            composer.p(false);
            P0_2.a(onDismiss, B0.m_2.d(764576148, new BrushesDialogContent(this.sessionKey, this.onSave, this.scope, documentState, this.showBrushes, this.colorHex, this.pageCache, ioProvider), composer), null,
                    B0.m_2.d(-109089454, new DialogButton(showBrushes, 1), composer), PageDialogLambdas.deletePageQuestionDialog, PageDialogLambdas.pageDeletedDialog, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    1772598);
         }

         composer.p(false);
         composer.S(-1240657305);
         // Unlike the layers and brushes dialogs, this one does not check documentState, so it can
         // open while the document is still null.
         if((Boolean) showPalette.getValue()) {
            composer.S(5004770);
            Object dismissCallback = composer.H();
            if(dismissCallback == emptyMarker) {
               dismissCallback = new StateUpdater(showPalette, 6);
               composer.c0(dismissCallback);
            }

            Function0 onDismiss = (Function0) dismissCallback;
            composer.p(false);
            B0.f_2 confirmButton = PageDialogLambdas.noTextAction;
            B0.f_2 dismissButton = B0.m_2.d(-517113069, new DialogButton(showPalette, 2), composer);
            B0.f_2 icon = PageDialogLambdas.addPageDialog;
            P0_2.a(onDismiss, confirmButton, null, dismissButton, icon, B0.m_2.d(319872176, new PaletteDialogContent(ioProvider, this.sessionKey, this.onUndo, this.onRedo, this.showPalette), composer), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 1772598);
         }

         composer.p(false);
         // Like the palette dialog, this depends only on its own flag and not on documentState.
         if((Boolean) showStrokes.getValue()) {
            composer.S(5004770);
            Object dismissCallback = composer.H();
            if(dismissCallback == emptyMarker) {
               dismissCallback = new StateUpdater(showStrokes, 7);
               composer.c0(dismissCallback);
            }

            Function0 onDismiss = (Function0) dismissCallback;
            composer.p(false);
            B0.f_2 confirmButton = PageDialogLambdas.emptyAction;
            B0.f_2 dismissButton = B0.m_2.d(-925136684, new DialogButton(showStrokes, 3), composer);
            B0.f_2 icon = PageDialogLambdas.exportFormatDialog;
            P0_2.a(onDismiss, confirmButton, null, dismissButton, icon,
                    B0.m_2.d(-88151439, new StrokesDialogContent(documentState, this.scope, ioProvider, this.progress, this.showLabels, this.showStrokes, this.colorHex, this.label, this.pageMenu, this.showEraser), composer), null, 0L, 0L,
                    0L, 0L, 0.0F, null, composer, 1772598);
         }
      }

      return Unit.INSTANCE;
   }
}
