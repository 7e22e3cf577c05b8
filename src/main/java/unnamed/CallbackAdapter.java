/*
 * Passes each invoke argument, a Result, together with the stored reply to
 * ResultChannelSetup.Companion.sendReply.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1<Result<?>, Unit> {

    public final BasicMessageChannel.Reply<Object> reply;

    public CallbackAdapter(BasicMessageChannel.Reply<Object> reply) {
        this.reply = reply;
    }

    @Override
    public final Unit invoke(Result<?> it) {
        ResultChannelSetup.Companion.sendReply(this.reply, it);
        return Unit.INSTANCE;
    }
}
