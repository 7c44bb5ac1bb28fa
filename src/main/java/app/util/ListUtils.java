package app.util;

import java.util.List;

public class ListUtils {
    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
