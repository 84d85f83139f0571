/*
 * Converts font sizes between sp and dp using two parallel tables, where fromSpValues[i] pairs
 * with toDpValues[i]. Both directions go through DefaultQuads.interpolate with the tables in
 * opposite roles. Equality and hashing compare the table contents.
 */
package fontscale;

import A.DefaultQuads;

import V2.Intrinsics;

import java.util.Arrays;

public final class FontScaleConverter implements FontScaleMapper {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Empty or mismatched tables are refused here, so every lookup sees the tables paired
        // entry for entry.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        // Both arrays are kept by reference, not copied.
        this.toDpValues = toDpValues;
    }

    /**
     * Searches toDpValues for dp and reads the answer from fromSpValues, the reverse of spToDp.
     */
    @Override
    public final float dpToSp(float dp) {
        return DefaultQuads.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float spToDp(float sp) {
        return DefaultQuads.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter other2 = (FontScaleConverter) other;
        return Arrays.equals(this.fromSpValues, other2.fromSpValues) && Arrays.equals(this.toDpValues, other2.toDpValues);
    }

    public final int hashCode() {
        // Built from the same two arrays as equals, so equal converters hash alike.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        Intrinsics.d(arrays, "toString(...)");
        String arrays2 = Arrays.toString(this.toDpValues);
        Intrinsics.d(arrays2, "toString(...)");
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
