// Stand-in for the ads SDK's FullScreenContentCallback (play-services-ads is not served):
// r on dismissal, t when the ad can't be shown, v when it is shown.
package F0;

public abstract class e_2 {
    public void r() {}

    public void t(S2.b_2 error) {}

    public void v() {}
}
