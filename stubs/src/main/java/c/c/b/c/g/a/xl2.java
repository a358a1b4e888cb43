// Stand-in for the ads SDK's interstitial delegate (served SDK not available): e stays null (no ad loaded).
package c.c.b.c.g.a;

public class xl2 {
    public ek2 e;
}
