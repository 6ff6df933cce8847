/*
 * Stands in for a piece of Firebase Remote Config's client: ConfigStorageClient, the store of one set of configs
 * (fetched, active or defaults), named. This stand-in stores nothing on disk.
 */
package unnamed;

public final class ConfigCacheKey {
    public final String name;

    public ConfigCacheKey(String name) {
        this.name = name;
    }
}
