/*
 * Stand-in for androidx.emoji's EmojiCompat, which no registry serves (the app's EmojiHelper calls it).
 * It fetches no emoji font: it finds emoji by their Unicode blocks and marks each one with an EmojiSpan,
 * so its load state is "succeeded" as soon as it is initialised.
 */
package androidx.emoji.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

public class EmojiCompat {
    public static final int LOAD_STATE_SUCCEEDED = 1;

    private static volatile EmojiCompat instance;

    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        instance = new EmojiCompat(config);
        return instance;
    }

    public static EmojiCompat get() {
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
        }
        return instance;
    }

    public int getLoadState() {
        return LOAD_STATE_SUCCEEDED;
    }

    /**
     * Marks every emoji of the text with an EmojiSpan: in place when the text is Spannable, else on a
     * copy. Without replaceAll the system font is taken to draw every emoji, and the text is returned as is.
     */
    public CharSequence process(CharSequence text) {
        if (text == null || !config.replaceAll) {
            return text;
        }
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        int index = 0;
        while (index < text.length()) {
            int codePoint = Character.codePointAt(text, index);
            int end = index + Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (isRegionalIndicator(codePoint) && end < text.length()
                        && isRegionalIndicator(Character.codePointAt(text, end))) {
                    end += Character.charCount(Character.codePointAt(text, end));
                }
                while (end < text.length() && isModifier(Character.codePointAt(text, end))) {
                    end += Character.charCount(Character.codePointAt(text, end));
                }
                if (spannable.getSpans(index, end, EmojiSpan.class).length == 0) {
                    spannable.setSpan(new EmojiSpan(), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            index = end;
        }
        return spannable;
    }

    static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0x2B05 && codePoint <= 0x2B55);
    }

    private static boolean isRegionalIndicator(int codePoint) {
        return codePoint >= 0x1F1E6 && codePoint <= 0x1F1FF;
    }

    /** Variation selector 16 and the skin tone modifiers belong to the emoji before them. */
    private static boolean isModifier(int codePoint) {
        return codePoint == 0xFE0F || (codePoint >= 0x1F3FB && codePoint <= 0x1F3FF);
    }

    public abstract static class Config {
        boolean replaceAll;

        public Config setReplaceAll(boolean replaceAll) {
            this.replaceAll = replaceAll;
            return this;
        }
    }
}
