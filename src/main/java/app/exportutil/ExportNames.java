/*
 * Names export files. TIMESTAMP_FORMAT is a fixed-width pattern, so stamped names sort by time.
 * uniqueFileName returns the given name, or the first numbered variant that is not in the taken
 * set.
 */
package app.exportutil;

import java.time.format.DateTimeFormatter;
import java.util.Set;

/** Names of export files: the time stamp in them, and a free name next to the taken ones. */
public final class ExportNames {
    public static final DateTimeFormatter TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss");

    private ExportNames() {
    }

    // "QualaDor_x.pdf" stays as it is while free; otherwise "QualaDor_x-2.pdf", "QualaDor_x-3.pdf", ...
    public static String uniqueFileName(String name, Set taken) {
        if (!taken.contains(name)) {
            return name;
        }
        // The name is split at the last dot, so "a.b.pdf" keeps the stem "a.b". A name with no dot
        // gets no extension, so "notes" becomes "notes-2".
        int dot = name.lastIndexOf('.');
        String stem = dot < 0 ? name : name.substring(0, dot);
        String extension = dot < 0 ? "" : name.substring(dot);
        int n = 2;
        // Counting starts at 2. With "scan.pdf" and "scan-2.pdf" taken, the result is
        // "scan-3.pdf".
        while (taken.contains(stem + "-" + n + extension)) {
            n++;
        }
        return stem + "-" + n + extension;
    }
}
