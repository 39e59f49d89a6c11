// Stand-in for the ads SDK's flag store (play-services-ads is not served): every flag is off.
package Z2;

public class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
