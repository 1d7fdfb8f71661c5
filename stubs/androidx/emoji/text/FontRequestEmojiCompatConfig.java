/*
 * Stand-in for androidx.emoji's FontRequestEmojiCompatConfig (not served): it keeps the font request,
 * which the EmojiCompat stand-in does not fetch.
 */
package androidx.emoji.text;

import android.content.Context;
import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    private final FontRequest request;

    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        this.request = request;
    }
}
