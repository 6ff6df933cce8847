/*
 * Stands in for a piece of Firebase Remote Config's client: the call that tells one listener a parameter's key and
 * configs. The number tells the original's lambdas apart and is not used.
 */
package unnamed;

import com.google.android.gms.common.util.BiConsumer;

public final class ConfigListenerCall implements Runnable {
    private final BiConsumer<String, ConfigResult> listener;
    private final String key;
    private final ConfigResult configs;

    public ConfigListenerCall(BiConsumer<String, ConfigResult> listener, String key, ConfigResult configs, int kind) {
        this.listener = listener;
        this.key = key;
        this.configs = configs;
    }

    @Override
    public void run() {
        listener.accept(key, configs);
    }
}
