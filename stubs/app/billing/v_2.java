// androidx.emoji2 TypefaceEmojiRasterizer (minified name): its cache flags c.
package app.billing;

public class v_2 {
    public int c;
}
