/*
 * Plays the Flutter engine's part for the example and the tests: attaches an ActivityPluginHost to
 * an in-memory messenger and an activity, delivers activity results to the listeners it was given,
 * and calls a channel as Dart would.
 */
package example

import android.app.Activity
import android.content.Intent
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.InMemoryMessenger
import io.flutter.plugin.common.PluginRegistry
import io.flutter.plugin.common.StandardMessageCodec
import plugin.ActivityPluginHost

class Engine(override val activity: Activity) : ActivityPluginBinding {
    val messenger = InMemoryMessenger()
    val pluginBinding = FlutterPlugin.FlutterPluginBinding(messenger)
    val plugin = ActivityPluginHost()
    val resultListeners = mutableListOf<PluginRegistry.ActivityResultListener>()

    fun start() = apply {
        plugin.onAttachedToEngine(pluginBinding)
        plugin.onAttachedToActivity(this)
    }

    override fun addActivityResultListener(listener: PluginRegistry.ActivityResultListener) {
        resultListeners += listener
    }

    override fun removeActivityResultListener(listener: PluginRegistry.ActivityResultListener) {
        resultListeners -= listener
    }

    fun deliverResult(requestCode: Int, resultCode: Int, data: Intent?) =
        resultListeners.any { it.onActivityResult(requestCode, resultCode, data) }

    /** Sends the arguments as one call and returns the decoded answer. */
    fun call(channel: String, codec: StandardMessageCodec, vararg args: Any?): Any? {
        var answer: Any? = null
        BasicMessageChannel(messenger, channel, codec).send(args.toList()) { answer = it }
        return answer
    }
}
