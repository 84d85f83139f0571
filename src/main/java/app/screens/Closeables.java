/*
 * Draws one gallery card. DocumentScreen builds the page-count text, then a clickable surface
 * whose content is a DocumentCard lambda that draws the title and the count in one ValueRow.
 */
package app.screens;

import app.camera.helpers.CameraUiUtils;
import app.model.DocumentSummary;
import app.runtime.Composer;

import composables.ComposableLambdas;

import functions.ActionBlock;

import material.Surfaces;

import modifiers.ModifierRoot;

/**
 * Screen parts of the document list.
 */
public final class Closeables {

    /** One saved document in the gallery: its title and page count; a tap opens it. */
    public static void DocumentScreen(DocumentSummary document, ActionBlock onClick, Composer c, int flags) {
        c.startReplaceableGroup(-1139566130);
        // Only the word is translated and the count is appended as is; for example, 3 pages give
        // "Страниц: 3" before translation.
        String pages = CameraUiUtils.translateIfEnglish("Страниц") + ": " + document.pageCount;
        // The title and count text are captured into the DocumentCard when DocumentScreen runs,
        // and onClick goes to the surface, not to the row.
        Surfaces.clickableSurface(onClick, androidx.compose.foundation.layout.c_2.a, true, null, 0L, 0L, 0.0F, 0.0F, null, null,
                ComposableLambdas.lambda(-1370815406, new DocumentCard(document.title, pages), c), c, 0, 0);
        c.endGroup(false);
    }

    static final class DocumentCard implements U2.e_2 {
        final String title;
        final String pages;

        DocumentCard(String title, String pages) {
            this.title = title;
            this.pages = pages;
        }

        @Override
        public Object g(Object first, Object second) {
            runtime.Composer c = (runtime.Composer) first;
            // With flags 2 while isSkipping is true, the row is skipped; flags 3, or 2 while not
            // skipping, draw it.
            if ((((Number) second).intValue() & 3) == 2 && c.isSkipping()) {
                c.skipToGroupEnd();
            } else {
                CameraUiUtils.ValueRow(title, pages, ModifierRoot.INSTANCE, c, 0);
            }
            return G2.o_2.a;
        }
    }
}
