// Stand-in for the ads SDK's adapter creator (served SDK not available).
package c.c.b.c.g.a;

public class eb {}
