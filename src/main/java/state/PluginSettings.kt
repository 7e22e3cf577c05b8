/*
 * The named values that Dart stores through ChannelHandler. The plugin makes one and hands it to
 * every handler set it builds, so the values outlive a reattach.
 */
package state

class PluginSettings {
    private val values = HashMap<String, Any?>()

    operator fun get(name: String): Any? = values[name]

    operator fun set(name: String, value: Any?) {
        values[name] = value
    }
}
