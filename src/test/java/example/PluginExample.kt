/*
 * The start: plays the Flutter engine and Dart for the plugin, which the engine would load. It
 * attaches ActivityPluginHost to an in-memory messenger and to a FragmentActivity started from an
 * intent with an action and a data URI, calls each channel as Dart would, prints every answer,
 * then detaches and shows that the channels are gone. Run it with the README's command.
 */
package example

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import io.flutter.plugin.common.BasicMessageChannel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.Envelope
import unnamed.LifecycleChannelSetup
import unnamed.MessageChannelSetup
import unnamed.ResultChannelSetup
import unnamed.StringWrapper

@RunWith(RobolectricTestRunner::class)
class PluginExample {
    @Test
    fun run() {
        val intent = Intent("com.example.OPEN", Uri.parse("app://component/42"))
        val engine = Engine(Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()).start()
        println("channels: ${engine.messenger.channels}")
        BasicMessageChannel(engine.messenger, "unnamed.ChannelWrapper.onRecord", ResultChannelSetup.codec).setMessageHandler { record, reply ->
            println("Dart received: $record")
            reply.reply(listOf(null))
        }

        val settings = MessageChannelSetup.codec
        val setting = Envelope("greeting", StringWrapper("hello"))
        println("putSetting -> ${engine.call("unnamed.MessageChannelSetup.putSetting", settings, setting)}")
        println("getSetting -> ${engine.call("unnamed.MessageChannelSetup.getSetting", settings, "greeting")}")

        val lifecycle = LifecycleChannelSetup.codec
        println("getPrimaryOptions -> ${engine.call("unnamed.LifecycleChannelSetup.getPrimaryOptions", lifecycle)}")
        println("getSecondaryOptions -> ${engine.call("unnamed.LifecycleChannelSetup.getSecondaryOptions", lifecycle)}")

        val results = ResultChannelSetup.codec
        println("startSession -> ${engine.call("unnamed.ResultChannelSetup.startSession", results, "card")}")
        println("activity result 486351 handled -> ${engine.deliverResult(486351, Activity.RESULT_OK, Intent("done"))}")
        println("cancelSession -> ${engine.call("unnamed.ResultChannelSetup.cancelSession", results)}")
        println("removeComponent -> ${engine.call("unnamed.ResultChannelSetup.removeComponent", results, "card")}")
        println("activity result 486351 handled -> ${engine.deliverResult(486351, Activity.RESULT_OK, null)}")

        engine.plugin.onDetachedFromActivity()
        engine.plugin.onDetachedFromEngine(engine.pluginBinding)
        println("after detach, plugin channels: ${engine.messenger.channels - "unnamed.ChannelWrapper.onRecord"}")
        println("getSetting -> ${engine.call("unnamed.MessageChannelSetup.getSetting", settings, "greeting")}")
    }
}
