/*
 * Passes each invoke argument, cast to s_2, together with the stored reply to
 * ResultChannelSetup.Companion.sendReply and returns its result.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import Y9.s_2;

public final class CallbackAdapter implements ma.l_2 {

    public final BasicMessageChannel.Reply<Object> reply;

    public CallbackAdapter(BasicMessageChannel.Reply<Object> reply) {
        this.reply = reply;
    }

    @Override
    public final Object invoke(Object it) {
        return ResultChannelSetup.Companion.sendReply(this.reply, (s_2) it);
    }
}
