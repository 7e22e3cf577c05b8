/*
 * Serves the message channel: putSetting keeps an envelope's value under its name in the shared
 * PluginSettings, and getSetting answers the stored value in an Envelope, or null.
 */
package plugin

import androidx.fragment.app.FragmentActivity
import state.PluginSettings
import unnamed.Envelope

class ChannelHandler(private val activity: FragmentActivity, private val settings: PluginSettings) {
    fun putSetting(envelope: Envelope) {
        settings[envelope.name] = envelope.value
    }

    fun getSetting(name: String): Envelope? = settings[name]?.let { Envelope(name, it) }
}
