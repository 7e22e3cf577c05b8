/*
 * Serves the lifecycle channel: holds the primary and secondary options that ActivityPluginHost
 * resolves against the activity once it is created, and answers them to Dart.
 */
package handler

import androidx.fragment.app.FragmentActivity
import state.PluginSettings
import unnamed.MessengerHolder
import unnamed.StringWrapper

class LifecycleHandler(
    private val messengerHolder: MessengerHolder,
    private val activity: FragmentActivity,
    private val settings: PluginSettings,
) {
    private var primary: StringWrapper? = null
    private var secondary: StringWrapper? = null

    fun getPrimaryOptions() = primary

    fun setPrimaryOptions(options: StringWrapper?) {
        primary = options
    }

    fun getSecondaryOptions() = secondary

    fun setSecondaryOptions(options: StringWrapper?) {
        secondary = options
    }
}
