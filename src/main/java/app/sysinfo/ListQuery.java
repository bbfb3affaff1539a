/*
 * Lists names on demand, in a way that Function0 callers can invoke.
 */
package app.sysinfo;

import android.content.res.Resources;

import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Kind 10 lists the security providers' names, kind 9 the locales of the system resources. */
public final class ListQuery implements Function0 {
    public final Object source;
    public final int kind;

    public ListQuery(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 9 takes this branch; any other kind, not just 10, falls through to the
        // provider names.
        if (kind == 9) {
            return Arrays.asList(Resources.getSystem().getAssets().getLocales());
        }
        List<String> names = new ArrayList<>();
        // Keeps the order of Security.getProviders, which is provider priority order.
        for (Provider provider : Security.getProviders()) {
            names.add(provider.getName());
        }
        return names;
    }
}
