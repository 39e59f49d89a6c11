// Stand-in for the ads SDK's executors (play-services-ads is not served).
package d3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class c_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
