// Stand-in for Firebase Auth's user type (nobody signs in, so never made).
package c.c.d.q;

public abstract class p {
}
