/*
 * Subclass of LottoFragment that adds only a public static enabled flag, false by default.
 */
package app.lotto;

public final class LottoFragmentImpl extends LottoFragment {
    public static boolean enabled = false;
}
