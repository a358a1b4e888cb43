// Stand-in for Firestore's DocumentSnapshot: one document (JSON object) of the backend file.
package c.c.d.x;

import org.json.JSONObject;

public class f_2 {
    private final JSONObject doc;

    f_2(JSONObject doc) {
        this.doc = doc;
    }

    /** The field's value, null when missing. */
    public Object c(String field) {
        Object value = doc.opt(field);
        return value == JSONObject.NULL ? null : value;
    }
}
