/*
 * Serves the result channel: startSession makes a ComponentHost for a component id, installs a new
 * session, shows the outside fragment and sends the LOADING record before it answers;
 * cancelSession and removeComponent reach the current host. handleActivityResult hands a result
 * with the session request code to that host while it has a session.
 */
package result

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import flutter.component.ComponentHost
import io.flutter.embedding.engine.plugins.FlutterPlugin
import s3.d_2
import state.PluginSettings
import unnamed.ChannelWrapper

class ActivityResultHandler(
    private val activity: FragmentActivity,
    private val settings: PluginSettings,
    private val channelWrapper: ChannelWrapper,
    private val pluginBinding: FlutterPlugin.FlutterPluginBinding?,
) {
    private var host: ComponentHost? = null

    fun startSession(componentId: String, callback: (Result<Any?>) -> Unit) {
        val host = SessionHost(activity, channelWrapper, componentId)
        this.host = host
        host.setSession(d_2())
        host.showFragment()
        host.showLoading()
        callback(Result.success(null))
    }

    fun cancelSession() {
        host?.cancelSession()
    }

    fun removeComponent(componentId: String) {
        host?.onComponentRemoved(componentId)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val host = host
        if (requestCode != ComponentHost.SESSION_REQUEST_CODE || host?.session == null) return false
        host.onActivityResult(resultCode, data)
        return true
    }
}

class SessionHost(activity: FragmentActivity, channelWrapper: ChannelWrapper, componentId: String) :
    ComponentHost(activity, channelWrapper, componentId)
