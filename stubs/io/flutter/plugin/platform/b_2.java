package io.flutter.plugin.platform;

import app.channel.ChannelHolder;
import app.systemchannels.PlatformViewParams;
import app.systemchannels.PlatformViewResize;
import app.systemchannels.PlatformViewTouch;

/**
 * Stand-in for the Flutter engine's platform views handler, a host that is not rebuilt here: it
 * keeps the created views' parameters in its controller and draws nothing; texture ids are the
 * view ids.
 */
public class b_2 {
    public final c a = new c();
    public Integer focused;

    public long b(PlatformViewParams params) {
        c.a(a, params);
        a.b(params, false);
        return params.viewId;
    }

    public void c(int viewId) {
        if (a.views.remove(viewId) == null) {
            throw new IllegalStateException("Trying to dispose a platform view with unknown id: " + viewId);
        }
    }

    public void d(int viewId, double top, double left) {
        known(viewId);
    }

    public void e(PlatformViewTouch touch) {
        known(touch.viewId);
    }

    public void f(PlatformViewResize resize, ChannelHolder result) {
        known(resize.viewId);
        result.channel.success(null);
    }

    public void g(int viewId, int direction) {
        known(viewId);
    }

    public void a(Integer viewId) {
        known(viewId);
        focused = null;
    }

    private void known(int viewId) {
        if (!a.views.containsKey(viewId)) {
            throw new IllegalStateException("Unknown platform view id: " + viewId);
        }
    }
}
