// Short library name: hands on to androidx AppCompatDelegate's default night mode.
package b.b.c;

import androidx.appcompat.app.AppCompatDelegate;

public final class k {
    public static int d = AppCompatDelegate.getDefaultNightMode();

    public static void z(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
        d = AppCompatDelegate.getDefaultNightMode();
    }
}
