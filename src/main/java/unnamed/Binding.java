/*
 * Implements J9.a_2.e_2 by passing every object received in a, along with the stored callback and
 * name, to ReplyForwarder.forward.
 */
package unnamed;

public final class Binding implements J9.a_2.e_2 {

    public final ma.l_2 callback;
    public final String name;

    public Binding(ma.l_2 callback, String name) {
        this.callback = callback;
        this.name = name;
    }

    @Override
    public final void a(Object obj) {
        ReplyForwarder.forward(this.callback, this.name, obj);
    }
}
