// Stand-in for Firestore's core Filter and its operators.
package c.c.d.x.e0;

public abstract class k {
    public enum a_2 {
        EQUAL("=="), ARRAY_CONTAINS("array-contains"), ARRAY_CONTAINS_ANY("array-contains-any"), IN("in");

        public final String m;

        a_2(String m) {
            this.m = m;
        }
    }
}
