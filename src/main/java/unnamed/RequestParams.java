package unnamed;

/**
 * The fields of one request (or of a JSON object read by JsonParser). serialize gives the JSON
 * text posted by RequestTask; the other names return the same text.
 */
public class RequestParams extends ResponseMap {

    public static String serialize(RequestParams params) {
        return params.toString();
    }

    public static String build(RequestParams params) {
        return serialize(params);
    }

    public static String buildPayload(RequestParams params) {
        return serialize(params);
    }

    public static String encode(RequestParams params) {
        return serialize(params);
    }

    public static String getPayload(RequestParams params) {
        return serialize(params);
    }

    public static String toJson(RequestParams params) {
        return serialize(params);
    }

    public static String toJsonString(RequestParams params) {
        return serialize(params);
    }

    public static String toMap(RequestParams params) {
        return serialize(params);
    }

    public static String toPayload(RequestParams params) {
        return serialize(params);
    }

    public static String toRequestString(RequestParams params) {
        return serialize(params);
    }

    public String serialize() {
        return serialize(this);
    }

    public String build() {
        return serialize(this);
    }

    public String buildRequest() {
        return serialize(this);
    }

    public String encode() {
        return serialize(this);
    }

    public String getPayload() {
        return serialize(this);
    }
}
