// Stand-in for AndroidX ViewPager's class holding an outlined string-building helper.
package androidx.viewpager.widget;

public final class e {
    public static void y(StringBuilder sb, int a, String s1, int b, String s2) {
        sb.append(a).append(s1).append(b).append(s2);
    }
}
