/*
 * Stores a query string that must be non-null at construction. h returns that string, and b leaves
 * its argument unused.
 */
package A0;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 implements f_2 {
    public final String y;

    public a_2(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        y = query;
    }

    @Override
    public final void b(e_2 program) {}

    @Override
    public final String h() {
        return y;
    }

    public static final class a_3 {}
}
