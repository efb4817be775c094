// Stand-in for the Kotlin runtime's intrinsics and collection helpers.
package m7;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class g_2 {
    public static boolean b(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static <T> List<T> h0(T x) {
        return Collections.singletonList(x);
    }
}
