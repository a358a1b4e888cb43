// Stand-in for Firestore's model FieldValue: a plain value used in a filter.
package c.c.d.x.g0.q;

public class e_2 {
    public final Object a;

    public e_2(Object a) {
        this.a = a;
    }
}
