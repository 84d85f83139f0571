// androidx.emoji2 EmojiProcessor.EmojiProcessCallback (minified name): the result d() and the per-match g(chars, start, end, rasterizer).
package app.billing;

public interface o_2 {
    Object d();

    boolean g(CharSequence chars, int start, int end, v_2 dest);
}
