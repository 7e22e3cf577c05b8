/*
 * Each invoke call returns ResultChannelSetup.Companion.createValue() through the ma.a_2
 * interface.
 */
package unnamed;

public final class ValueSupplier implements ma.a_2 {

    @Override
    public final Object invoke() {
        return ResultChannelSetup.Companion.createValue();
    }
}
