package o5;

import java.util.Collection;

public class o_2 {
    public static boolean G(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
