package com.adivery.sdk;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the Adivery ad SDK, which can't be had here: it records the last call it is handed and shows no ad. */
public class i1_2 {
    public static Object[] last;

    public static void a(Context p0, i1_2 p1, Activity p2, g1_2 p3, b0_2 p4) {
        last = new Object[] {"a", p0, p1, p2, p3, p4};
    }

    public static Object a(app.videoplayer._g p0, Object p1) {
        last = new Object[] {"a", p0, p1};
        return null;
    }

    public static Object a(d_2.b_2 p0) {
        last = new Object[] {"a", p0};
        return null;
    }

    public static class b {
        public static Object[] lastCallback;

        public static void a(a p0, Object p1) {
            lastCallback = new Object[] {"a", p0, p1};
        }

        public static class a {
            public static Object[] last;

            public static void a(Context p0, i1_2 p1, BannerSize p2, g1_2 p3, AdiveryBannerCallback p4) {
                last = new Object[] {"a", p0, p1, p2, p3, p4};
            }
        }
    }

    public static class c {
        public static Object[] last;

        public static void a(a p0, Object p1) {
            last = new Object[] {"a", p0, p1};
        }

        public static class a {
        }
    }

    public static class d {
        public static Object[] last;

        public static void a(a p0, Object p1) {
            last = new Object[] {"a", p0, p1};
        }

        public static class a {
        }
    }

    public static class e {
        public static Object[] last;

        public static void a(a p0, Object p1) {
            last = new Object[] {"a", p0, p1};
        }

        public static class a {
        }
    }

    public static class f {
        public static Object[] last;

        public static void a(a p0, Object p1) {
            last = new Object[] {"a", p0, p1};
        }

        public static class a {
        }
    }
}
