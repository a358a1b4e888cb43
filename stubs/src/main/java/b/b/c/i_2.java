// Short library name: hands on to androidx AppCompatActivity.
package b.b.c;

public class i_2 extends androidx.appcompat.app.AppCompatActivity {}
