// Stand-in for the ads SDK's AdRequest and its builder (play-services-ads is not served); a request
// carries nothing here.
package S2;

public class e_2 {
    public e_2(a_2 builder) {}

    public static class a_2 {}
}
