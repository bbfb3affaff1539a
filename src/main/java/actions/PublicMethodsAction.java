package actions;

import java.util.List;

/** The methods an RTSP server supports, from its OPTIONS answer. */
public final class PublicMethodsAction {
    public final List<Integer> methods;

    public PublicMethodsAction(List<Integer> methods) {
        this.methods = methods;
    }
}
