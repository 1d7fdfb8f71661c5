/*
 * Stand-in for androidx.emoji's FontRequestEmojiCompatConfig (not served): the EmojiCompat stand-in
 * fetches no font, so the request is not kept.
 */
package androidx.emoji.text;

import android.content.Context;
import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
    }
}
