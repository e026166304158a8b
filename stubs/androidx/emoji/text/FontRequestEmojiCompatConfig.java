// Stand-in for androidx.emoji (not served by any reachable registry; its successor emoji2 is). Loads the emoji
// font through a font provider request, handing on to emoji2's FontRequestEmojiCompatConfig.
package androidx.emoji.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        super(new androidx.emoji2.text.FontRequestEmojiCompatConfig(context, request));
    }
}
