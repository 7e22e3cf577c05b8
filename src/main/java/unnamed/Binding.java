/*
 * Implements BasicMessageChannel.Reply by passing every object received in reply, along with the
 * stored callback and name, to ReplyForwarder.forward.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Binding implements BasicMessageChannel.Reply<Object> {

    public final Function1<Result<?>, Unit> callback;
    public final String name;

    public Binding(Function1<Result<?>, Unit> callback, String name) {
        this.callback = callback;
        this.name = name;
    }

    @Override
    public final void reply(Object obj) {
        ReplyForwarder.forward(this.callback, this.name, obj);
    }
}
