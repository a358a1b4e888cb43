// Stand-in for Firestore's QuerySnapshot: the documents a query found, in order.
package c.c.d.x;

import java.util.ArrayList;
import java.util.List;

public class y {
    private final ArrayList<f_2> docs;

    y(ArrayList<f_2> docs) {
        this.docs = docs;
    }

    public List<f_2> c() {
        return docs;
    }
}
