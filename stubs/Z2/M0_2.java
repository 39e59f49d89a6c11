// Stand-in for the ads SDK's settings listener (play-services-ads is not served).
package Z2;

public class M0_2 {
    public M0_2(N0_2 manager) {}
}
