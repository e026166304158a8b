// Stand-in for androidx.emoji (not served by any reachable registry; its successor emoji2 is). The old
// EmojiCompat entry point, handing on to androidx.emoji2's EmojiCompat, which does the work.
package androidx.emoji.text;

public class EmojiCompat {
    public static final int LOAD_STATE_LOADING = androidx.emoji2.text.EmojiCompat.LOAD_STATE_LOADING;
    public static final int LOAD_STATE_SUCCEEDED = androidx.emoji2.text.EmojiCompat.LOAD_STATE_SUCCEEDED;
    public static final int LOAD_STATE_FAILED = androidx.emoji2.text.EmojiCompat.LOAD_STATE_FAILED;

    private static volatile EmojiCompat instance;

    private final androidx.emoji2.text.EmojiCompat delegate;

    private EmojiCompat(androidx.emoji2.text.EmojiCompat delegate) {
        this.delegate = delegate;
    }

    public static EmojiCompat init(Config config) {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) {
                    instance = new EmojiCompat(androidx.emoji2.text.EmojiCompat.init(config.delegate));
                }
            }
        }
        return instance;
    }

    public static EmojiCompat get() {
        EmojiCompat current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
        }
        return current;
    }

    public int getLoadState() {
        return delegate.getLoadState();
    }

    public abstract static class Config {
        final androidx.emoji2.text.EmojiCompat.Config delegate;

        protected Config(androidx.emoji2.text.EmojiCompat.Config delegate) {
            this.delegate = delegate;
        }

        public Config setReplaceAll(boolean replaceAll) {
            delegate.setReplaceAll(replaceAll);
            return this;
        }
    }
}
