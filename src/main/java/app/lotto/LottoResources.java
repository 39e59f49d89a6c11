/*
 * Holds one public int array constant with a single entry.
 */
package app.lotto;

public final class LottoResources {
    public static final int[] styleableAttrs = {2130969491};
}
