/*
 * Declares a closeable contract whose methods take SQL strings or f_2 queries and return g_2
 * objects, Cursors, booleans or nothing.
 */
package A0;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface b_2 extends Closeable {
    g_2 D(String sql);

    boolean U();

    boolean f0();

    boolean isOpen();

    void k();

    void k0();

    void l();

    void p0();

    void x(String sql);

    Cursor x0(f_2 query, CancellationSignal cancellationSignal);

    Cursor y0(f_2 query);
}
