/*
 * Adapts a one-argument Kotlin function to two targets, chosen by kind. Kind 0 stores the incoming
 * Token in a Holder and counts down the CountDownLatch held in its third field. Any other kind
 * forwards Unit to the target's k method. Each call returns Unit.
 */
package app.integrity;

import java.util.concurrent.CountDownLatch;

import app.strings.StringDecoder;
import app.token.Token;
import app.util.Holder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ResultCallback(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Token token = (Token) obj;
                Intrinsics.checkNotNullParameter(token,
                        StringDecoder.decode(StringDecoder.fromHex("C911E9E7B7D7")));
                Holder holder = (Holder) this.target;
                // The token is stored before the latch is released. countDown happens-before a
                // waiter's await returns, so a thread waiting on the latch sees the token in
                // holder.second.
                holder.second = token;
                ((CountDownLatch) holder.third).countDown();
                return unit;
            default:
                ((L4.e_2) this.target).k(unit);
                return unit;
        }
    }
}
