/*
 * Turns JSON array text into string arrays and item lists for pick lists, most of them with a
 * caller-given first element at index 0 ahead of the parsed entries. Most methods parse with a
 * shared JsonParser and cast the result to ResponseField for an array or RequestParams for an
 * object. They keep intermediate results in the static fields jsonArray, jsonObject and
 * resultList, so concurrent calls would overwrite each other's state. Every method catches its own
 * exceptions from parsing, casts or token indexing. Most array builders then return null, while
 * some return what they had built so far.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Static helper methods for JSON array parsing and biller data extraction
 */
public final class BillerUtils {
    /**
     * Shared accumulator. Each builder replaces it with a fresh list before adding to it, so
     * callers must not keep a reference across calls.
     */
    public static ArrayList<String> resultList = new ArrayList<>();
    public static final JsonParser parser = new JsonParser();

    /**
     * Holds the most recently parsed JSON array and stays set after the call returns.
     */
    public static ResponseField jsonArray = null;
    /**
     * Carries the last value found from call to call; getJsonValue, collectBillerNames and
     * parseCapacityByBiller overwrite it.
     */
    @NonNull
    public static String lastValue = StringTable.lookup(-260459822876L);
    /**
     * Holds the most recently parsed element object from parseCapacityByBiller, collectBillerNames
     * or getJsonValue.
     */
    @Nullable
    public static RequestParams jsonObject = null;
    /**
     * Snapshot kept only by collectSplitField. If a later call fails while parsing, that call
     * returns the array left over from the previous call, or null if there was none.
     */
    @NonNull
    public static String[] lastResults = null;
    @Nullable
    public static final JsonParser secondaryParser = new JsonParser();
    @Nullable
    public static ResponseField itemsArray = null;
    @NonNull
    public static ArrayList<String> splitValues = new ArrayList<>();

    /** Parses the billerCapacity of the last entry whose keyed field matches the given value */
    public static ResponseField parseCapacityByBiller(String json, String matchValue) {
        // Uses a private parser instance rather than the shared one. The result still lands in the
        // shared jsonArray field.
        JsonParser p = new JsonParser();
        ResponseField response = null;
        boolean matched = false;
        try {
            jsonArray = (ResponseField) p.parse(json);
            resultList = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                jsonObject = (RequestParams) p.parse(jsonArray.get(i).toString());
                // Entries with no billerCapacity, or an empty one, are skipped before the matching
                // field is read.
                String cap = StringUtils.toSafeString(jsonObject.get("billerCapacity"));
                if (cap.length() != 0) {
                    String fieldValue = jsonObject.get(StringTable.lookup(-170265509660L)).toString().trim();
                    if (fieldValue.equalsIgnoreCase(matchValue)) {
                        // The list receives the value lastValue held before this match, and
                        // lastValue is then overwritten. As a result, when several entries match,
                        // the last match's capacity is the one parsed.
                        resultList.add(lastValue);
                        lastValue = StringUtils.toSafeString(jsonObject.get("billerCapacity").toString().trim());
                        matched = true;
                    }
                }
            }
            StringUtils.toArray(resultList);
            // If no entry matched, nothing is parsed and null is returned.
            if (matched && !lastValue.equalsIgnoreCase(StringTable.lookup(-217510149916L)) && !lastValue.equalsIgnoreCase(StringTable.lookup(-238984986396L))) {
                // The stored capacity string is itself parsed as JSON. If it is not an array, the
                // cast throws, the exception is caught, and null is returned.
                response = (ResponseField) p.parse(lastValue);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return response;
    }

    /** Collects split fields from JSON array objects, returns string array */
    public static String[] collectSplitField(String json, String first, String delimiter, int index) {
        try {
            // Only this method uses secondaryParser and the itemsArray and splitValues fields.
            itemsArray = (ResponseField) secondaryParser.parse(json);
            splitValues = new ArrayList<>();
            splitValues.add(first);
            // The snapshot is rebuilt after each addition. An element that splits into too few
            // tokens for index therefore returns the entries collected before that element, not
            // null.
            lastResults = StringUtils.toArray(splitValues);
            for (int i = 0; i < itemsArray.size(); i++) {
                String[] arg = MenuMapper.split(itemsArray.get(i).toString(), delimiter);
                splitValues.add(arg[index]);
                lastResults = StringUtils.toArray(splitValues);
            }
        } catch (Exception e) {
            e.getStackTrace();
            return lastResults;
        }
        return lastResults;
    }

    /** Collects non-empty values for a key from JSON array objects */
    public static ResponseField collectNonEmptyValues(String key, String json) {
        JsonParser p = parser;
        StringTable.lookup(-161675575068L);
        StringTable.lookup(-165970542364L);
        ResponseField response;
        ResponseField result;
        try {
            response = (ResponseField) p.parse(json);
            // If the parse fails or the text is not an array, the method returns null. Failures
            // inside the loop instead return the values gathered so far.
            result = new ResponseField();
        } catch (Exception e) {
            return null;
        }
        try {
            for (int i = 0; i < response.size(); i++) {
                // Each element is re-serialized and parsed again as an object. Only values with a
                // non-empty string form are kept.
                RequestParams obj = (RequestParams) p.parse(response.get(i).toString());
                String val = StringUtils.toSafeString(obj.get(key));
                if (val.length() != 0 && !TextUtils.isEmpty(val)) {
                    result.add(val);
                }
            }
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    /** Converts a JSON array to a string array, prepending a default first element */
    public static String[] buildStringArray(String json, String first) {
        JsonParser p = parser;
        try {
            jsonArray = (ResponseField) p.parse(json);
            resultList = new ArrayList<>();
            // Example: json ["A","B"] with first "Select" gives ["Select","A","B"]. Any failure
            // returns null, not a partial array.
            resultList.add(first);
            for (int i = 0; i < jsonArray.size(); i++) {
                resultList.add(jsonArray.get(i).toString());
            }
            return StringUtils.toArray(resultList);
        } catch (Exception e) {
            e.getStackTrace();
        }
        return null;
    }

    /** Filters JSON array to items matching a value, prepending a default first element */
    public static String[] filterEqualsIgnoreCase(String json, String first, String value) {
        JsonParser p = parser;
        try {
            jsonArray = (ResponseField) p.parse(json);
            resultList = new ArrayList<>();
            resultList.add(first);
            for (int i = 0; i < jsonArray.size(); i++) {
                // Matching ignores case, but each element is kept with its own casing. Example:
                // ["Open","closed","OPEN"] with value "open" gives [first,"Open","OPEN"].
                if (jsonArray.get(i).toString().equalsIgnoreCase(value)) {
                    resultList.add(jsonArray.get(i).toString());
                }
            }
            return StringUtils.toArray(resultList);
        } catch (Exception e) {
            e.getStackTrace();
        }
        return null;
    }

    /** Collects split fields from JSON array, prepending a default first element */
    public static String[] collectSplitFieldArray(String json, String first, String delimiter, int index) {
        JsonParser p = parser;
        try {
            jsonArray = (ResponseField) p.parse(json);
            resultList = new ArrayList<>();
            resultList.add(first);
            for (int i = 0; i < jsonArray.size(); i++) {
                String[] tokens = MenuMapper.split(jsonArray.get(i).toString(), delimiter);
                // index must be a valid token position for every element. A single short element
                // makes the whole call return null.
                resultList.add(tokens[index]);
            }
            return StringUtils.toArray(resultList);
        } catch (Exception e) {
            e.getStackTrace();
        }
        return null;
    }

    /** Prepends a value to an existing string array */
    public static String[] prependToArray(String[] arr, String first) {
        try {
            resultList = new ArrayList<>();
            resultList.add(first);
            // A null arr throws here, the exception is caught, and the method returns null.
            for (int i = 0; i < arr.length; i++) {
                resultList.add(arr[i]);
            }
            return StringUtils.toArray(resultList);
        } catch (Exception e) {
            return null;
        }
    }

    /** Splits array entries and collects a field, prepending a default first element */
    public static String[] prependSplitField(String[] arr, String first, String delimiter, int index) {
        try {
            resultList = new ArrayList<>();
            resultList.add(first);
            for (int i = 0; i < arr.length; i++) {
                String[] tokens = MenuMapper.split(arr[i], delimiter);
                resultList.add(tokens[index]);
            }
            return StringUtils.toArray(resultList);
        } catch (Exception e) {
            e.getStackTrace();
        }
        return null;
    }

    /** Collects non-empty biller names from JSON, prepending a default first element */
    public static String[] collectBillerNames(String json, String first) {
        JsonParser p = parser;
        try {
            jsonArray = (ResponseField) p.parse(json);
            resultList = new ArrayList<>();
            resultList.add(first);
            for (int i = 0; i < jsonArray.size(); i++) {
                jsonObject = (RequestParams) p.parse(jsonArray.get(i).toString());
                String name = StringUtils.toSafeString(jsonObject.get("billerName"));
                // Missing or empty names are skipped. After the call, lastValue holds the trimmed
                // last non-empty name.
                if (name.length() != 0) {
                    lastValue = StringUtils.toSafeString(jsonObject.get("billerName").toString().trim());
                    resultList.add(lastValue);
                }
            }
            return StringUtils.toArray(resultList);
        } catch (Exception e) {
            e.getStackTrace();
        }
        return null;
    }

    /** Static ArrayList for holding GatewayItem entries */
    @NonNull
    public static ArrayList<GatewayItem> optionItems;

    /** Converts a string array into an ArrayList of GatewayItem objects */
    public static ArrayList toGatewayItems(String[] items) {
        try {
            // The returned list is the same object stored in optionItems. A later call replaces
            // the field but leaves lists already handed out unchanged.
            optionItems = new ArrayList<>();
            optionItems.clear();
            for (int i = 0; i < items.length; i++) {
                GatewayItem item = new GatewayItem();
                item.label = items[i];
                optionItems.add(item);
            }
        } catch (Exception e) {
        }
        // Because the list is created before the loop, a null items array yields an empty list
        // rather than null.
        return optionItems;
    }

    /** Converts a string array and icons array into an ArrayList of GatewayItem objects */
    public static ArrayList toGatewayItemsWithIcons(String[] items, int[] icons) {
        try {
            optionItems = new ArrayList<>();
            optionItems.clear();
            for (int i = 0; i < items.length; i++) {
                GatewayItem item = new GatewayItem();
                item.label = items[i];
                // If icons is shorter than items, the exception is swallowed and the list holds
                // only the items built so far. Example: three labels with two icons gives two
                // items.
                item.icon = icons[i];
                optionItems.add(item);
            }
        } catch (Exception e) {
        }
        return optionItems;
    }

    public static ArrayList toMenuItems(String[] items, int[] icons) {
        return toGatewayItemsWithIcons(items, icons);
    }

    public static ArrayList toSubListItems(String[] items) {
        return toGatewayItems(items);
    }

    /** Finds matching field value in JSON array by index, returns index-position value */
    public static String findSplitMatch(String json, String value, String delimiter, int position) {
        String result = null;
        JsonParser p = parser;
        try {
            jsonArray = (ResponseField) p.parse(json);
            for (int i = 0; i < jsonArray.size(); i++) {
                String[] tokens = MenuMapper.split(jsonArray.get(i).toString(), delimiter);
                // Within each element, token 1 is checked before token 0, and the first element
                // matching either one wins. Example: "01|Savings" with value "Savings" and
                // position 0 gives "01".
                if (value.equals(tokens[1])) {
                    return tokens[position];
                }
                if (value.equals(tokens[0])) {
                    return tokens[position];
                }
            }
        } catch (Exception e) {
        }
        // Returns null when nothing matches or on any failure. An element with fewer than two
        // tokens ends the search with null.
        return result;
    }

    /** Finds matching field value in string array by index, returns index-position value */
    public static String findSplitMatchInArray(String[] arr, String value, String delimiter, int position) {
        try {
            for (int i = 0; i < arr.length; i++) {
                String[] tokens = MenuMapper.split(arr[i], delimiter);
                // Uses the same token order and first-match rule as findSplitMatch, but reads
                // plain strings with no JSON parsing.
                if (value.equals(tokens[1])) {
                    return tokens[position];
                }
                if (value.equals(tokens[0])) {
                    return tokens[position];
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /** Converts a JSON array to a string array; null when the array is empty */
    public static String[] parseStringArray(String json) {
        JsonParser p = parser;
        String[] result = null;
        try {
            jsonArray = (ResponseField) p.parse(json);
            resultList = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                resultList.add(jsonArray.get(i).toString());
                // The array is rebuilt on each pass. An empty JSON array therefore leaves result
                // null, and a failure midway returns the elements converted so far.
                result = StringUtils.toArray(resultList);
            }
        } catch (Exception e) {
        }
        return result;
    }

    /** Extracts a string field from a JSON object; empty when the key is absent or the JSON fails to parse */
    public static String getJsonValue(String key, String json) {
        JsonParser p = parser;
        String result = "";
        try {
            jsonObject = (RequestParams) p.parse(json);
            String val = StringUtils.toSafeString(jsonObject.get(key));
            if (val.length() != 0) {
                // lastValue is updated only for a non-empty value. An empty value is still
                // returned to the caller.
                lastValue = StringUtils.toSafeString(jsonObject.get(key));
            }
            return val;
        } catch (Exception e) {
            return result;
        }
    }
    /** The names of a JSON object's list (at listKey), each item's fieldKey, after a default first element */
    public static String[] parseNames(String json, String first, String listKey, String fieldKey) {
        try {
            // Expects an object whose listKey holds an array of objects. Example:
            // {"banks":[{"name":"A"}]} with first "Select" gives ["Select","A"]. Any failure gives
            // null.
            ResponseField items = (ResponseField) ((RequestParams) parser.parse(json)).get(listKey);
            resultList = new ArrayList<>();
            resultList.add(first);
            for (Object item : items) {
                resultList.add(StringUtils.toSafeString(((RequestParams) item).get(fieldKey)));
            }
            return StringUtils.toArray(resultList);
        } catch (Exception e) {
            return null;
        }
    }

    /** fieldKey of the first item of the list at listKey that holds value */
    public static String findValue(String json, String value, String listKey, String fieldKey) {
        try {
            for (Object item : (ResponseField) ((RequestParams) parser.parse(json)).get(listKey)) {
                // containsValue checks every field of the item, so value may sit under any key.
                // The result is read from fieldKey.
                if (((RequestParams) item).containsValue(value)) {
                    return StringUtils.toSafeString(((RequestParams) item).get(fieldKey));
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    // The names the screens call the helpers above by.
    public static String[] splitWithHint(String json, String first) { return buildStringArray(json, first); }
    public static String[] getAccountList(String json, String first) { return buildStringArray(json, first); }
    public static String[] toAccountArray(String json, String first) { return buildStringArray(json, first); }
    public static String[] parseAccounts(String json, String first) { return buildStringArray(json, first); }
    public static String[] splitWithHintFiltered(String json, String first, String value) { return filterEqualsIgnoreCase(json, first, value); }
    public static String[] prependHint(String[] arr, String first) { return prependToArray(arr, first); }
    public static String[] getFieldList(String json, String first, String delimiter, int index) { return collectSplitFieldArray(json, first, delimiter, index); }
    public static String[] toOptionArray(String json, String first, String delimiter, int index) { return collectSplitFieldArray(json, first, delimiter, index); }
    public static String getField(String json, String value, String delimiter, int position) { return findSplitMatch(json, value, delimiter, position); }
    public static String findOptionValue(String json, String value, String delimiter, int position) { return findSplitMatch(json, value, delimiter, position); }
}
