package U;

import android.os.Handler;

/** Stand-in for a media3 player piece, a media engine and renderer that is not rebuilt here: a handler of the playback thread. */
public class v_2 {
    public final Handler a;

    public v_2(Handler handler) {
        this.a = handler;
    }

    public static u_2 b() {
        return new u_2();
    }

    public u_2 a(int what, Object obj) {
        u_2 message = new u_2();
        message.a = a.obtainMessage(what, obj);
        return message;
    }

    public void e(int what) {
        a.sendEmptyMessage(what);
    }

    public void c(Runnable runnable) {
        a.post(runnable);
    }
}
