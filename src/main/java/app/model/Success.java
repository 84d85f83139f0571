/*
 * Result of an export that worked: the format, page count, size in bytes, a location string, a
 * flag named stub, a file name, a MIME type and a list of file paths. Instances compare, hash and
 * print by value over all eight fields.
 */
package app.model;

import A.MathUtil;

import V2.Intrinsics;

import java.util.List;

public final class Success implements ExportResult {
    /**
     * Held as a long, so sizes past the int range are kept exactly.
     */
    public final long byteSize;
    public final ExportFormat format;
    public final List filePaths;
    public final String fileName;
    public final String location;
    public final String mimeType;
    public final int pageCount;
    /**
     * Printed under the label isStub in toString.
     */
    public final boolean stub;

    public Success(ExportFormat format, int pageCount, long byteSize, String location, boolean stub, String fileName, String mimeType, List filePaths) {
        Intrinsics.e(format, "format");
        Intrinsics.e(location, "location");
        // pageCount and byteSize are stored without any range check.
        Intrinsics.e(filePaths, "filePaths");
        this.format = format;
        this.pageCount = pageCount;
        this.byteSize = byteSize;
        this.location = location;
        this.stub = stub;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.filePaths = filePaths;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Success) {
                Success success = (Success) obj;
                // format is compared by reference; the other object fields go through
                // Intrinsics.a.
                if (this.format == success.format && this.pageCount == success.pageCount && this.byteSize == success.byteSize && Intrinsics.a(this.location, success.location) && this.stub == success.stub && Intrinsics.a(this.fileName, success.fileName) && Intrinsics.a(this.mimeType, success.mimeType) && Intrinsics.a(this.filePaths, success.filePaths)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds format, pageCount, byteSize, location, stub, fileName and mimeType, in that order,
        // through the MathUtil helpers with a factor of 31. The filePaths hash is added last,
        // without a multiplier.
        return this.filePaths.hashCode() + MathUtil.hashString(MathUtil.hashString(MathUtil.hashBoolean(MathUtil.hashString(MathUtil.hashLong(MathUtil.hashInt(this.pageCount, this.format.hashCode() * 31, 31), 31, this.byteSize), 31, this.location), 31, this.stub), 31, this.fileName), 31, this.mimeType);
    }

    /**
     * Reads every field into a local first, then appends them in constructor order.
     */
    public final String toString() {
        ExportFormat exportFormat = this.format;
        int pageCount = this.pageCount;
        long byteSize = this.byteSize;
        String location = this.location;
        boolean stub = this.stub;
        String fileName = this.fileName;
        String mimeType = this.mimeType;
        List filePaths = this.filePaths;
        StringBuilder sb = new StringBuilder("Success(format=");
        sb.append(exportFormat);
        sb.append(", pageCount=");
        sb.append(pageCount);
        sb.append(", byteSize=");
        sb.append(byteSize);
        sb.append(", location=");
        sb.append(location);
        sb.append(", isStub=");
        sb.append(stub);
        sb.append(", fileName=");
        sb.append(fileName);
        sb.append(", mimeType=");
        sb.append(mimeType);
        sb.append(", filePaths=");
        sb.append(filePaths);
        sb.append(")");
        return sb.toString();
    }
}
