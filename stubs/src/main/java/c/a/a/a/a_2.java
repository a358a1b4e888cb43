// Short library name: the shrinker's outlined StringBuilder helper.
package c.a.a.a;

public final class a_2 {
    public static String k(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
}
