/*
 * Each constant is computed once by color, which moves a 32-bit ARGB literal into the high half of
 * a long: 0xFF101418 becomes 0xFF10141800000000, with the low 32 bits zero. The aliases are copies
 * of text, subtle or primary, so changing one source literal changes all its aliases, while
 * ImportButton has a literal of its own. The constructor is protected and every field is static,
 * so nothing needs an instance to read the palette.
 */
package theme;

/**
 * The app's one dark palette, as Compose colour values (ARGB in the high 32 bits). The screens name
 * the same few roles under several names: surfaces, primary text, secondary text and accents.
 */
public class ThemeColors {
    public static final long background = color(0xFF101418L);
    public static final long bar = color(0xFF1A1F24L);
    public static final long panel = color(0xFF20262CL);
    public static final long divider = color(0xFF2E353CL);
    public static final long outline = color(0xFF5C6B78L);
    public static final long disabled = color(0xFF3A4148L);

    public static final long text = color(0xFFECEFF1L);
    public static final long textColor = text;
    public static final long TextPrimary = text;
    public static final long textPrimary = text;
    public static final long ButtonContent = text;
    public static final long primaryColor = text;

    public static final long subtle = color(0xFF9AA5AEL);
    public static final long secondaryText = subtle;
    public static final long TextSecondary = subtle;
    public static final long textSecondary = subtle;
    public static final long secondaryColor = subtle;
    public static final long textMuted = subtle;
    public static final long hintColor = subtle;
    public static final long hintText = subtle;

    public static final long primary = color(0xFF2F80EDL);
    public static final long accent = primary;
    public static final long accentColor = primary;
    public static final long progressColor = primary;
    public static final long statusColor = primary;
    public static final long ScanButton = primary;
    public static final long ImportButton = color(0xFF3A4654L);

    protected ThemeColors() {
    }

    private static long color(long argb) {
        // Bits of argb above the low 32 are shifted out of the long.
        return argb << 32;
    }
}
