/*
 * Each invoke call returns ResultChannelSetup.Companion.createValue() through the Function0
 * interface.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0<StandardMessageCodec> {

    @Override
    public final StandardMessageCodec invoke() {
        return ResultChannelSetup.Companion.createValue();
    }
}
