/* Stands in for a piece of Firebase Remote Config's client: ConfigContainer, the parameter values by key. */
package unnamed;

import org.json.JSONObject;

public final class ConfigResult {
    public final JSONObject values;

    public ConfigResult(JSONObject values) {
        this.values = values;
    }
}
