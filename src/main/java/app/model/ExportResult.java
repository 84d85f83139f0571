package app.model;

/** What an export gives: a {@link Success} or a {@link Failure}. */
public interface ExportResult {
}
