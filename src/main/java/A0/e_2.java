/*
 * A closeable interface whose methods take an int index, alone or with a double, long, byte array
 * or String.
 */
package A0;

import java.io.Closeable;

public interface e_2 extends Closeable {
    void I(int index);

    void K(int index, double value);

    void h0(int index, long value);

    void r0(int index, byte[] value);

    void y(int index, String value);
}
