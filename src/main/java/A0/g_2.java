/*
 * Extends e_2 with one method returning int and one returning long.
 */
package A0;

public interface g_2 extends e_2 {
    int C();

    long H0();
}
