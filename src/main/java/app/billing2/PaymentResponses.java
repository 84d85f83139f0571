/*
 * Reads payment response bodies. parseJsonObject yields a JSONObject only for text that ends with
 * a closing brace, passes the n0 check against an opening brace and parses. extractErrorMessage
 * builds on it, trying the keys error, message and detail in that order.
 */
package app.billing2;

import d3.StringUtils;
import d3.n_2;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PaymentResponses {
    public static final Set successStatuses = H2.m_2.u0(new String[]{"paid", "succeeded", "success", "completed"});
    public static final Set failureStatuses = H2.m_2.u0(new String[]{"canceled", "cancelled", "declined", "failed", "expired"});

    // Returns the first non-blank of "error", "message" and "detail" from a JSON body, or null
    public static final String extractErrorMessage(String body) {
        JSONObject json;
        String nullIfBlank;
        // A body that passes the t0 test, or that parseJsonObject turns into null, yields null
        // without reading any key.
        if (!StringUtils.t0(body) && (json = parseJsonObject(body)) != null) {
            nullIfBlank = json.optString("error");
            if (StringUtils.t0(nullIfBlank)) {
                nullIfBlank = null;
            }
            if (nullIfBlank == null) {
                // org.json optString returns an empty string for an absent key, never null.
                // Whether an absent key is skipped therefore depends on the t0 test alone.
                nullIfBlank = json.optString("message");
                if (StringUtils.t0(nullIfBlank)) {
                    nullIfBlank = null;
                }
                if (nullIfBlank == null) {
                    String detail = json.optString("detail");
                    if (!StringUtils.t0(detail)) {
                        return detail;
                    }
                    return null;
                }
            }
            return nullIfBlank;
        }
        return null;
    }

    public static final JSONObject parseJsonObject(String value) {
        String raw = StringUtils.A0(value).toString();
        if (n_2.n0(raw, "{") && raw.endsWith("}")) {
            try {
                return new JSONObject(raw);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }
}
