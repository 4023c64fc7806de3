/*
 * Stand-in for a file downloader library that is not served (e.c.*): a small working replacement
 * with only the members the app calls. The queue: requests by id, and the counter that
 * numbers them.
 */
package e.c.k;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class b {
    private static final b INSTANCE = new b();

    public final Map<Integer, e.c.l.a_2> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static b a() {
        return INSTANCE;
    }
}
