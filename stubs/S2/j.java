// Stand-in for the ads SDK's LoadAdError (play-services-ads is not served).
package S2;

public class j extends b_2 {
    public j(int code, String message) {
        super(code, message);
    }
}
