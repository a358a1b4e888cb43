// Stand-in for the short-named gms OnSuccessListener.
package c.c.b.c.l;

public interface f_2<T> {
    void onSuccess(T result);
}
