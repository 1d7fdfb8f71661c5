/*
 * Stand-in for androidx.emoji's EmojiSpan (not served): the mark that the EmojiCompat stand-in puts on
 * each emoji; the text keeps its own glyphs.
 */
package androidx.emoji.text;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class EmojiSpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint paint) {
    }
}
