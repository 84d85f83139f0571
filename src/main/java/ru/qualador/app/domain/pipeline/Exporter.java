/*
 * Exports an ExportRequest, taking a continuation argument and returning an untyped Object.
 */
package ru.qualador.app.domain.pipeline;

import app.model.ExportRequest;

import K2.d_2;

public interface Exporter {
    Object export(ExportRequest exportRequest, d_2 continuation);
}
