/*
 * Implements BasicMessageChannel.Reply by passing every object received in reply, along with the
 * stored callback and name, to ReplyForwarder.forward.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

public final class Binding implements BasicMessageChannel.Reply<Object> {

    public final ma.l_2 callback;
    public final String name;

    public Binding(ma.l_2 callback, String name) {
        this.callback = callback;
        this.name = name;
    }

    @Override
    public final void reply(Object obj) {
        ReplyForwarder.forward(this.callback, this.name, obj);
    }
}
