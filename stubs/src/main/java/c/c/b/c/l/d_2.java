// Stand-in for the short-named gms OnCompleteListener.
package c.c.b.c.l;

public interface d_2<T> {
    void onComplete(i_2<T> task);
}
