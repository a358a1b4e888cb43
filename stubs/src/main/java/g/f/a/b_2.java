// Short library name: kotlin's default-constructor marker (a type only).
package g.f.a;

public final class b_2 {}
