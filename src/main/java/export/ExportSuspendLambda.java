/*
 * Carries one export request and its exporter into a coroutine body and turns the outcome into a
 * Success or a Failure. o rejects an empty page list and creates the export folder, then
 * dispatches on the format's ordinal: 0 goes to exportPdf, 1 to exportJpegs, and anything else
 * throws. Errors become a Failure whose message comes from the exception, or from a lookup on its
 * class, or else a fixed fallback.
 */
package export;

import G2.o_2;

import K2.d_2;

import M2.j_2;

import U2.e_2;

import V0.c_2;

import V2.x_2;

import app.model.ExportRequest;

import app.model.Failure;

import f3.v_2;

public final class ExportSuspendLambda extends j_2 implements e_2 {
   public final ExportRequest request;
   public final DocumentExporter exporter;

   public ExportSuspendLambda(ExportRequest request, DocumentExporter exporter, d_2 completion) {
      super(2, completion);
      this.request = request;
      this.exporter = exporter;
   }

   @Override
   public final Object g(Object scope, Object completion) {
      v_2 coroutineScope = (v_2) scope;
      return ((ExportSuspendLambda) this.l((d_2) completion, coroutineScope)).o(o_2.a);
   }

   @Override
   public final d_2 l(d_2 completion, Object value) {
      // Each invocation gets a fresh instance that shares the same request and exporter.
      return new ExportSuspendLambda(this.request, this.exporter, completion);
   }

   @Override
   public final Object o(Object result) {
      DocumentExporter exporter = this.exporter;
      L2.a_2 suspended = L2.a_2.COROUTINE_SUSPENDED;
      c_2.b0(result);
      ExportRequest request = this.request;
      if (request.pages.isEmpty()) {
         return new Failure("Нет страниц для экспорта");
      }

      try {
         // mkdirs runs before any file is opened; its result is ignored, so a folder that cannot
         // be created shows up later as a write error.
         exporter.exportDir.mkdirs();
         int ordinal = request.format.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new B2.c_2();
            }
            return DocumentExporter.exportJpegs(exporter, request);
         }
         return DocumentExporter.exportPdf(exporter, request);
      } catch (Throwable error) {
         String message = error.getMessage();
         if (message == null) {
            message = x_2.a(error.getClass()).c();
            if (message == null) {
               message = "неизвестная ошибка";
            }
         }

         String text = "Не удалось экспортировать: " + message;
         return new Failure(text);
      }
   }
}
