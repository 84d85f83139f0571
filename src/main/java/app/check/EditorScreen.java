/*
 * Composes the editor body inside the given innerPadding. While documentState is null it shows a
 * progress indicator in a box; otherwise it feeds EditorScreenKt.EditorContent the document, the
 * current page, state values and a set of callbacks. Each callback is read back with composer.H
 * and replaced through composer.c0 only when the checks on its inputs return true or the read
 * value is the t0.k_2.a marker; otherwise the same instance is reused. After that branch, up to
 * four dialogs follow, each gated by its own boolean state. The delete-document and delete-page
 * dialogs also need a loaded document, while add-page and export do not.
 */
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

public final class EditorScreen implements Function3 {

   /**
    * Holds the loaded DocumentDetail or null. Null selects the loading branch and keeps both
    * delete dialogs out.
    */
   public final t0.V_2 documentState;
   public final t0.V_2 showBefore;
   public final t0.V_2 brushedPath;
   /**
    * Read with g() for the page shown, and written by onPageChange through a cast to t0.V_2, so
    * the object passed in must also be a t0.V_2.
    */
   public final t0.a0_2 pageIndex;
   public final f3.v_2 scope;
   /**
    * Shared by the move and rotate callbacks and all four dialog contents. When
    * composer.i(ioProvider) returns true, onMove and both rotate callbacks are rebuilt.
    */
   public final AppContainer ioProvider;
   public final long documentId;
   public final t0.V_2 title;
   public final t0.V_2 exporting;
   public final t0.V_2 message;
   public final t0.V_2 exportedPath;
   public final t0.V_2 progress;
   public final t0.V_2 showExportDialog;
   public final t0.V_2 shareMime;
   public final t0.V_2 showAddPageDialog;
   public final t0.V_2 rotating;
   public final t0.V_2 showDeletePageDialog;
   public final t0.V_2 showDeleteDocumentDialog;
   /**
    * Passed to both delete confirms, while onCamera and onImport reach only the add-page content.
    */
   public final Function0 onBack;
   public final Function0 onCamera;
   public final Function0 onImport;
   /**
    * Used only by the export dialog content.
    */
   public final F1_2 snackbar;
   public final Context context;


    public EditorScreen(t0.a0_2 pageIndex, f3.v_2 scope, AppContainer ioProvider, long documentId, Context context, t0.V_2 documentState, t0.V_2 showBefore, t0.V_2 brushedPath, t0.V_2 title, t0.V_2 exporting, t0.V_2 message, t0.V_2 exportedPath, t0.V_2 progress, t0.V_2 showExportDialog, t0.V_2 shareMime, t0.V_2 showAddPageDialog, t0.V_2 rotating, t0.V_2 showDeletePageDialog, t0.V_2 showDeleteDocumentDialog, Function0 onBack, Function0 onCamera, Function0 onImport, F1_2 snackbar) {
      this.pageIndex = pageIndex;
      this.scope = scope;
      this.ioProvider = ioProvider;
      this.documentId = documentId;
      this.context = context;
      this.documentState = documentState;
      this.showBefore = showBefore;
      this.brushedPath = brushedPath;
      this.title = title;
      this.exporting = exporting;
      this.message = message;
      this.exportedPath = exportedPath;
      this.progress = progress;
      this.showExportDialog = showExportDialog;
      this.shareMime = shareMime;
      this.showAddPageDialog = showAddPageDialog;
      this.rotating = rotating;
      this.showDeletePageDialog = showDeletePageDialog;
      this.showDeleteDocumentDialog = showDeleteDocumentDialog;
      this.onBack = onBack;
      this.onCamera = onCamera;
      this.onImport = onImport;
      this.snackbar = snackbar;
   }


   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      b0.O_2 innerPadding = (b0.O_2) paddingArg;
      t0.n_2 composer = (t0.n_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      // A null innerPadding throws here, before anything is composed.
      Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
      // When neither bit of 6 is set, bit 4 is added if composer.g(innerPadding) returns true, and
      // bit 2 otherwise.
      if((changed & 6) == 0) {
         changed |= (composer.g(innerPadding) ? 4 : 2);
      }
      // The body is skipped only when bits 16 and 2 are set, bit 1 is clear and composer.x()
      // returns true. Example: changed 16 with composer.g false becomes 18, and 18 & 19 = 18, so
      // the skip is possible. Changed 0 becomes 2, and 2 & 19 = 2, so the body runs.
      if((changed & 19) == 18 && composer.x()) {
         composer.N();
      } else {
         t0.V_2 documentState = this.documentState;
         DocumentDetail document = (DocumentDetail) documentState.getValue();
         // Every cached callback below is rebuilt when composer.H returns this value.
         t0.Q_2 emptyMarker = t0.k_2.a;
         F0.m_2 modifier = F0.m_2.a;
         AppContainer ioProvider = this.ioProvider;
         t0.V_2 showDeletePageDialog = this.showDeletePageDialog;
         t0.V_2 showAddPageDialog = this.showAddPageDialog;
         t0.V_2 showExportDialog = this.showExportDialog;
         // Loading branch. The dialog checks after it still run, so the add-page and export
         // dialogs can be composed while the document is null.
         if(document == null) {
            // Document not loaded yet: show a progress indicator in a box
            composer.S(190760429);
            // Uses the same padding-then-c_2.b chain as contentModifier in the other branch, so
            // both branches lay out with the same modifier.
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
            if(composer.O || !Intrinsics.areEqual(composer.H(), compositeKeyHash)) {
               ComposerUtilsKt.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            t0.b_2.u(d1.i_2.c, materializedModifier, composer);
            N0_2.a(null, ThemeColors.progressColor, 0.0F, 0L, 0, composer, 48, 29);
            // This branch ends with p(true) then p(false), whereas the content branch ends with a
            // single p(false) after EditorContent.
            composer.p(true);
            composer.p(false);
         } else {
            composer.S(191093679);
            F0.p_2 contentModifier = androidx.compose.foundation.layout.a_2.h(modifier, innerPadding).c(androidx.compose.foundation.layout.c_2.b);
            t0.a0_2 pageIndex = this.pageIndex;
            // Read once here and passed as a plain int, so EditorContent gets the value of this
            // pass.
            int pageValue = pageIndex.g();
            composer.S(5004770);
            boolean pageChanged = composer.g(pageIndex);
            Object pageCallback = composer.H();
            // Rebuilt whenever composer.g reports that pageIndex changed, so onPageChange always
            // holds the current pageIndex.
            if(pageChanged || pageCallback == emptyMarker) {
               pageCallback = (Function1) page -> { ((t0.V_2) pageIndex).setValue(page); return Unit.INSTANCE; };
               composer.c0(pageCallback);
            }

            Function1 onPageChange = (Function1) pageCallback;
            composer.p(false);
            composer.S(-1746271574);
            f3.v_2 scope = this.scope;
            // The checks are combined with | rather than ||, so composer.i and composer.f are
            // called for every input on each pass, even after one returns true.
            boolean inputsChanged = composer.i(scope) | composer.i(ioProvider);
            long documentId = this.documentId;
            boolean moveChanged = inputsChanged | composer.f(documentId);
            Object moveCallback = composer.H();
            if(moveChanged || moveCallback == emptyMarker) {
               moveCallback = new MovePageAction(scope, ioProvider, documentId);
               composer.c0(moveCallback);
            }

            Function2 onMove = (Function2) moveCallback;
            composer.p(false);
            t0.V_2 showBefore = this.showBefore;
            // Unboxing to boolean means showBefore, and below it exporting, must hold a non-null
            // Boolean, or these lines throw NullPointerException.
            boolean beforeShown = (Boolean) showBefore.getValue();
            composer.S(5004770);
            Object beforeSetter = composer.H();
            // No input is watched, so the StateSetter built on the first pass keeps the showBefore
            // instance from then on.
            if(beforeSetter == emptyMarker) {
               beforeSetter = new StateSetter((t0.MutableState) showBefore, 1);
               composer.c0(beforeSetter);
            }

            Function1 onBeforeChange = (Function1) beforeSetter;
            Object brushSetter = ComposerUtilsKt.restartGroup(composer, false, 5004770);
            // Same rule as onBeforeChange: built once around brushedPath, with mode 2.
            if(brushSetter == emptyMarker) {
               t0.V_2 brushedPath = this.brushedPath;
               brushSetter = new StateSetter((t0.MutableState) brushedPath, 2);
               composer.c0(brushSetter);
            }

            Function1 onBrush = (Function1) brushSetter;
            composer.p(false);
            // The title, export flag, message and exported path are read as plain values each
            // pass, so only their current contents reach EditorContent.
            String titleValue = (String) this.title.getValue();
            t0.V_2 exporting = this.exporting;
            boolean exportRunning = (Boolean) exporting.getValue();
            t0.V_2 message = this.message;
            String messageText = (String) message.getValue();
            t0.V_2 exportedPath = this.exportedPath;
            String exportedFile = (String) exportedPath.getValue();
            // correction comes from the progress state. Example: progress null, or
            // lifetimeUnlocked false, gives editable true; lifetimeUnlocked true gives editable
            // false.
            CorrectionData correction = (CorrectionData) this.progress.getValue();
            boolean correctionActive;
            if(correction != null && correction.lifetimeUnlocked) {
               correctionActive = true;
            } else {
               correctionActive = false;
            }
            boolean editable = !correctionActive;
            composer.S(-1633490746);
            Object exportToggle = composer.H();
            // Built once around exporting and showExportDialog; later instances of either are not
            // picked up.
            if(exportToggle == emptyMarker) {
               exportToggle = new ResetAction(exporting, showExportDialog, 1);
               composer.c0(exportToggle);
            }

            Function0 onExport = (Function0) exportToggle;
            composer.p(false);
            composer.S(-1224400529);
            Context context = this.context;
            boolean contextChanged = composer.i(context);
            Object shareCallback = composer.H();
            // Rebuilt only when context changes. ExportedPath, shareMime and message are taken from
            // this object at that moment.
            if(contextChanged || shareCallback == emptyMarker) {
               t0.V_2 shareMime = this.shareMime;
               shareCallback = new ShareAction((t0.MutableState) exportedPath, context, (t0.MutableState) shareMime, (t0.MutableState) message);
               composer.c0(shareCallback);
            }

            Function0 onShare = (Function0) shareCallback;
            Object addPageCallback = ComposerUtilsKt.restartGroup(composer, false, 5004770);
            // The add-page, delete-page and dialog-dismiss callbacks are StateUpdater instances on
            // a single flag, each with its own int argument from 2 to 7. No input is checked for
            // them, so each is built once.
            if(addPageCallback == emptyMarker) {
               addPageCallback = new StateUpdater(showAddPageDialog, 2);
               composer.c0(addPageCallback);
            }

            Function0 onAddPage = (Function0) addPageCallback;
            composer.p(false);
            composer.S(-1224400529);
            // Both page actions watch documentState, pageIndex, scope, context and ioProvider.
            // Rotating and message are not watched, so the instances captured at build time
            // stay in use until a watched input changes.
            boolean rotate90Changed = composer.g(documentState) | composer.g(pageIndex) | composer.i(scope) | composer.i(context) | composer.i(ioProvider);
            Object rotate90Callback = composer.H();
            if(rotate90Changed || rotate90Callback == emptyMarker) {
               RotatePageAction pageAction = new RotatePageAction(this.scope, documentState, this.pageIndex, this.rotating, ioProvider, this.context, this.message, 0);
               composer.c0(pageAction);
               rotate90Callback = pageAction;
            }

            Function0 onRotate90 = (Function0) rotate90Callback;
            composer.p(false);
            composer.S(-1224400529);
            boolean documentChanged = composer.g(documentState);
            // The same inputs as for onRotate90, checked in a different order. Each check is still
            // called because | does not short-circuit.
            boolean rotate180Changed = composer.g(pageIndex) | documentChanged | composer.i(scope) | composer.i(context) | composer.i(ioProvider);
            Object rotate180Callback = composer.H();
            if(rotate180Changed || rotate180Callback == emptyMarker) {
               // Identical to onRotate90 except for the final argument, which is 1 instead
               // of 0.
               rotate180Callback = new RotatePageAction(this.scope, documentState, this.pageIndex, this.rotating, ioProvider, this.context, this.message, 1);
               composer.c0(rotate180Callback);
            }

            Function0 onRotate180 = (Function0) rotate180Callback;
            Object deletePageCallback = ComposerUtilsKt.restartGroup(composer, false, 5004770);
            if(deletePageCallback == emptyMarker) {
               deletePageCallback = new StateUpdater(showDeletePageDialog, 3);
               composer.c0(deletePageCallback);
            }

            Function0 onDeletePage = (Function0) deletePageCallback;
            composer.p(false);
            // document here is the value read at the top of this pass, not a fresh read of
            // documentState.
            EditorScreenKt.EditorContent(contentModifier, document, pageValue, onPageChange, onMove, beforeShown, onBeforeChange, onBrush, titleValue, exportRunning, messageText, exportedFile, editable, onExport, onShare, onAddPage, onRotate90, onRotate180, onDeletePage, composer, 14155776);
            composer.p(false);
         }

         // Delete-document dialog: collects both file paths of every page
         composer.S(-1240721198);
         t0.V_2 showDeleteDocumentDialog = this.showDeleteDocumentDialog;
         // Shown only while showDeleteDocumentDialog is true and a document is present. DocumentState is read
         // again inside the block.
         if((Boolean) showDeleteDocumentDialog.getValue() && (DocumentDetail) documentState.getValue() != null) {
            DocumentDetail deletedDocument = (DocumentDetail) documentState.getValue();
            List paths;
            // The re-read value is null-checked again; if it were null, filePaths would fall back
            // to H2.x_2.K.
            if(deletedDocument != null) {
               ArrayList pages = deletedDocument.pages;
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
                  // For pages a and b, the arrays passed are [a.originalPath, a.processedPath] and
                  // then [b.originalPath, b.processedPath].
                  H2.u_2.j0(collected, H2.p_2.c0(pagePaths));
               }
            } else {
               paths = null;
            }

            // filePaths is fixed during this pass, so DeleteDocumentConfirm gets the page paths of
            // the document as it is shown now.
            List filePaths = paths == null ? H2.x_2.K : paths;
            composer.S(5004770);
            Object dismissCallback = composer.H();
            if(dismissCallback == emptyMarker) {
               dismissCallback = new StateUpdater(showDeleteDocumentDialog, 4);
               composer.c0(dismissCallback);
            }

            Function0 onDismiss = (Function0) dismissCallback;
            composer.p(false);
            // The dialog flag appears three times: onDismiss, the confirm content and the
            // DialogButton (argument 0) all hold showDeleteDocumentDialog.
            P0_2.a(onDismiss, B0.m_2.d(1172599763, new DeleteDocumentConfirm(this.documentId, this.onBack, this.scope, filePaths, this.showDeleteDocumentDialog, ioProvider), composer), null,
                    B0.m_2.d(298934161, new DialogButton(showDeleteDocumentDialog, 0), composer), PageDialogLambdas.deleteDocumentQuestionDialog, PageDialogLambdas.filesDeletedDialog, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    1772598);
         }

         composer.p(false);
         composer.S(-1240684093);
         // Like the delete-document dialog, this needs both showDeletePageDialog and a loaded document.
         if((Boolean) showDeletePageDialog.getValue() && (DocumentDetail) documentState.getValue() != null) {
            composer.S(5004770);
            Object dismissCallback = composer.H();
            if(dismissCallback == emptyMarker) {
               dismissCallback = new StateUpdater(showDeletePageDialog, 5);
               composer.c0(dismissCallback);
            }

            Function0 onDismiss = (Function0) dismissCallback;
            composer.p(false);
            // Unlike the document confirm, the page confirm gets documentState, pageIndex and
            // message instead of a precomputed path list.
            P0_2.a(onDismiss, B0.m_2.d(764576148, new DeletePageConfirm(this.documentId, this.onBack, this.scope, documentState, this.showDeletePageDialog, this.message, this.pageIndex, ioProvider), composer), null,
                    B0.m_2.d(-109089454, new DialogButton(showDeletePageDialog, 1), composer), PageDialogLambdas.deletePageQuestionDialog, PageDialogLambdas.pageDeletedDialog, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    1772598);
         }

         composer.p(false);
         composer.S(-1240657305);
         // Unlike the delete-document and delete-page dialogs, this one does not check documentState, so it can
         // open while the document is still null.
         if((Boolean) showAddPageDialog.getValue()) {
            composer.S(5004770);
            Object dismissCallback = composer.H();
            if(dismissCallback == emptyMarker) {
               dismissCallback = new StateUpdater(showAddPageDialog, 6);
               composer.c0(dismissCallback);
            }

            Function0 onDismiss = (Function0) dismissCallback;
            composer.p(false);
            B0.f_2 confirmButton = PageDialogLambdas.noTextAction;
            B0.f_2 dismissButton = B0.m_2.d(-517113069, new DialogButton(showAddPageDialog, 2), composer);
            B0.f_2 icon = PageDialogLambdas.addPageDialog;
            // AddPageDialogContent receives ioProvider, documentId, onCamera, onImport and its own
            // flag, but not documentState.
            P0_2.a(onDismiss, confirmButton, null, dismissButton, icon, B0.m_2.d(319872176, new AddPageDialogContent(ioProvider, this.documentId, this.onCamera, this.onImport, this.showAddPageDialog), composer), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 1772598);
         }

         composer.p(false);
         // Like the add-page dialog, this depends only on its own flag and not on documentState.
         if((Boolean) showExportDialog.getValue()) {
            composer.S(5004770);
            Object dismissCallback = composer.H();
            if(dismissCallback == emptyMarker) {
               dismissCallback = new StateUpdater(showExportDialog, 7);
               composer.c0(dismissCallback);
            }

            Function0 onDismiss = (Function0) dismissCallback;
            composer.p(false);
            B0.f_2 confirmButton = PageDialogLambdas.emptyAction;
            B0.f_2 dismissButton = B0.m_2.d(-925136684, new DialogButton(showExportDialog, 3), composer);
            B0.f_2 icon = PageDialogLambdas.exportFormatDialog;
            // ExportDialogContent gets the export-related states (progress, exporting, its dialog
            // flag, message, exportedPath, shareMime) and snackbar, plus documentState, scope and
            // ioProvider.
            P0_2.a(onDismiss, confirmButton, null, dismissButton, icon,
                    B0.m_2.d(-88151439, new ExportDialogContent(documentState, this.scope, ioProvider, this.progress, this.exporting, this.showExportDialog, this.message, this.exportedPath, this.snackbar, this.shareMime), composer), null, 0L, 0L,
                    0L, 0L, 0.0F, null, composer, 1772598);
         }
      }

      return Unit.INSTANCE;
   }
}
