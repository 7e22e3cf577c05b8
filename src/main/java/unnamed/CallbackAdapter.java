/*
 * Passes each invoke argument, cast to s_2, together with the stored reply to
 * ResultChannelSetup.Companion.sendReply and returns its result.
 */
package unnamed;

import Y9.s_2;

public final class CallbackAdapter implements ma.l_2 {

    public final J9.a_2.e_2 reply;

    public CallbackAdapter(J9.a_2.e_2 reply) {
        this.reply = reply;
    }

    @Override
    public final Object invoke(Object it) {
        return ResultChannelSetup.Companion.sendReply(this.reply, (s_2) it);
    }
}
