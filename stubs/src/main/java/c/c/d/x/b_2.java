// Stand-in for Firestore's CollectionReference: a query over a whole collection.
package c.c.d.x;

import c.c.d.x.e0.z;

public class b_2 extends w {
    b_2(z query, k firestore) {
        super(query, firestore);
    }
}
