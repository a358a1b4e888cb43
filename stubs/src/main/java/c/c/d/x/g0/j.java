// Stand-in for Firestore's model FieldPath: a field path into a document.
package c.c.d.x.g0;

import java.util.List;
import org.json.JSONObject;

public class j extends a_2 {
    public j(List<String> segments) {
        super(segments);
    }

    /** isKeyField: the document-id field. */
    public boolean H() {
        return segments.size() == 1 && "__name__".equals(segments.get(0));
    }

    public String i() {
        return String.join(".", segments);
    }

    /** This field's value in a document, null when missing. */
    public Object get(JSONObject doc) {
        Object value = doc;
        for (String s : segments) value = value instanceof JSONObject ? ((JSONObject) value).opt(s) : null;
        return value == JSONObject.NULL ? null : value;
    }
}
