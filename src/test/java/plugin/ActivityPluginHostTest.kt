/*
 * Drives ActivityPluginHost through Engine as the Flutter engine and Dart would. The tests check
 * what each lifecycle step leaves registered, that options come from the starting intent once the
 * activity is created, that settings outlive a reattach, how a session takes results and records,
 * and that a failing call answers an error list. Reflection on private fields reaches the current
 * session.
 */
package plugin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import example.Engine
import flutter.component.ComponentHost
import io.flutter.plugin.common.BasicMessageChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import options.ActivityOptionsResolver
import s3.d_2
import unnamed.Envelope
import unnamed.IntegerWrapper
import unnamed.LifecycleChannelSetup
import unnamed.MessageChannelSetup
import unnamed.RecordType
import unnamed.RecordWrapper
import unnamed.ResultChannelSetup
import unnamed.StringWrapper

@RunWith(RobolectricTestRunner::class)
class ActivityPluginHostTest {
    /**
     * These are the seven channels that start should register. onRecord is absent because the
     * plugin only sends on it.
     */
    private val channels = setOf(
        "unnamed.MessageChannelSetup.putSetting",
        "unnamed.MessageChannelSetup.getSetting",
        "unnamed.LifecycleChannelSetup.getPrimaryOptions",
        "unnamed.LifecycleChannelSetup.getSecondaryOptions",
        "unnamed.ResultChannelSetup.startSession",
        "unnamed.ResultChannelSetup.cancelSession",
        "unnamed.ResultChannelSetup.removeComponent",
    )

    private val intent = Intent("com.example.OPEN", Uri.parse("app://component/42"))

    private fun engine() = Engine(Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get())

    private fun Engine.startSession(componentId: Any?) =
        call("unnamed.ResultChannelSetup.startSession", ResultChannelSetup.codec, componentId)

    /** The session that the result handler's current host holds, as the plugin keeps it. */
    private fun Engine.session(): d_2? {
        // The field is read by reflection, and a null handler gives null without reaching for
        // host.
        val handler = ActivityPluginHost::class.java.getDeclaredField("activityResultHandler")
            .apply { isAccessible = true }.get(plugin) ?: return null
        val host = handler.javaClass.getDeclaredField("host").apply { isAccessible = true }.get(handler)
        return (host as ComponentHost?)?.session
    }

    @Test
    fun startRegistersEveryChannelAndDetachClearsThem() {
        val engine = engine().start()
        assertEquals(channels, engine.messenger.channels)
        // The plugin is expected to be the only activity result listener.
        assertEquals(listOf(engine.plugin), engine.resultListeners)

        // A config-change detach is expected to clear both the channels and the listener, just as
        // the full detach below does.
        engine.plugin.onDetachedFromActivityForConfigChanges()
        assertEquals(emptySet<String>(), engine.messenger.channels)
        assertTrue(engine.resultListeners.isEmpty())
        assertNull(engine.call("unnamed.MessageChannelSetup.getSetting", MessageChannelSetup.codec, "name"))

        engine.plugin.onReattachedToActivityForConfigChanges(engine)
        assertEquals(channels, engine.messenger.channels)

        engine.plugin.onDetachedFromActivity()
        assertEquals(emptySet<String>(), engine.messenger.channels)
        assertTrue(engine.resultListeners.isEmpty())
    }

    @Test
    fun activityWithoutEngineBindingGetsOnlyTheResultListener() {
        val engine = engine()
        // Attaching to an activity without the engine binding is expected to register no channel,
        // yet still add the listener and leave the result unhandled.
        engine.plugin.onAttachedToActivity(engine)
        assertEquals(emptySet<String>(), engine.messenger.channels)
        assertEquals(listOf(engine.plugin), engine.resultListeners)
        assertFalse(engine.deliverResult(486351, Activity.RESULT_OK, null))
    }

    @Test
    fun activityThatIsNoFragmentActivityIsRefused() {
        val engine = Engine(Robolectric.buildActivity(Activity::class.java).setup().get())
        try {
            engine.start()
            fail("a plain Activity was accepted")
        } catch (e: Exception) {
            // The refusal is expected as an exception whose message starts with this text, and
            // nothing is left registered.
            assertTrue(e.message!!.startsWith("FlutterFragmentActivity not used."))
        }
        assertEquals(emptySet<String>(), engine.messenger.channels)
        assertTrue(engine.resultListeners.isEmpty())
    }

    @Test
    fun sessionResultReachesTheSessionAndOtherCodesDoNot() {
        val engine = engine().start()
        assertFalse(engine.deliverResult(486351, Activity.RESULT_OK, null))

        engine.startSession("card")
        val data = Intent("done")
        // Once a session exists, the same code is handled and the session is expected to hold the
        // delivered code and intent.
        assertTrue(engine.deliverResult(486351, Activity.RESULT_OK, data))
        assertEquals(Activity.RESULT_OK, engine.session()!!.resultCode)
        assertEquals(data, engine.session()!!.resultData)

        // Another request code is refused, and the stored result stays as it was.
        assertFalse(engine.deliverResult(1, Activity.RESULT_CANCELED, null))
        assertEquals(Activity.RESULT_OK, engine.session()!!.resultCode)
    }

    @Test
    fun optionsAreResolvedFromTheStartingIntentOnCreate() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java, intent)
        // setup() has not run, so the activity is not created yet and the primary option still
        // answers List(null).
        val engine = Engine(controller.get()).start()
        val codec = LifecycleChannelSetup.codec
        assertEquals(listOf(null), engine.call("unnamed.LifecycleChannelSetup.getPrimaryOptions", codec))

        // setup() creates the activity, and the options are then read from the intent's action and
        // data URI.
        controller.setup()
        assertEquals(
            listOf(StringWrapper("com.example.OPEN")),
            engine.call("unnamed.LifecycleChannelSetup.getPrimaryOptions", codec),
        )
        assertEquals(
            listOf(StringWrapper("app://component/42")),
            engine.call("unnamed.LifecycleChannelSetup.getSecondaryOptions", codec),
        )
    }

    @Test
    fun givenOptionsStayAndAnIntentWithoutThemGivesNone() {
        val bare = Robolectric.buildActivity(FragmentActivity::class.java, Intent()).setup().get()
        assertNull(ActivityOptionsResolver.resolvePrimary(bare, null))
        assertNull(ActivityOptionsResolver.resolveSecondary(bare, null))
        val given = StringWrapper("given")
        // Options already given are returned as they are, whatever the intent holds.
        assertEquals(given, ActivityOptionsResolver.resolvePrimary(engine().activity, given))
        assertEquals(given, ActivityOptionsResolver.resolveSecondary(engine().activity, given))
    }

    @Test
    fun settingsAreStoredAndOutliveAReattach() {
        val engine = engine().start()
        val codec = MessageChannelSetup.codec
        val envelope = Envelope("size", IntegerWrapper(3))
        assertEquals(listOf(null), engine.call("unnamed.MessageChannelSetup.putSetting", codec, envelope))

        engine.plugin.onDetachedFromActivityForConfigChanges()
        engine.plugin.onReattachedToActivityForConfigChanges(engine)
        // PluginSettings is shared across handler sets, so the value survives the reattach.
        // Envelope and IntegerWrapper are data classes, so the decoded answer equals the one sent.
        assertEquals(listOf(envelope), engine.call("unnamed.MessageChannelSetup.getSetting", codec, "size"))
        assertEquals(listOf(null), engine.call("unnamed.MessageChannelSetup.getSetting", codec, "colour"))
    }

    @Test
    fun sessionStartsSendsLoadingCancelsAndIsRemovedOnlyForItsId() {
        val engine = engine().start()
        val records = mutableListOf<Any?>()
        BasicMessageChannel(engine.messenger, "unnamed.ChannelWrapper.onRecord", ResultChannelSetup.codec)
            .setMessageHandler { message, reply -> records += message; reply.reply(listOf(null)) }

        assertEquals(listOf(null), engine.startSession("card"))
        // sendRecord sends listOf(record), so the kept message is a one-element list holding a
        // LOADING record for card with null data and result.
        assertEquals(listOf(listOf(RecordWrapper(RecordType.LOADING, "card"))), records)
        assertNotNull((engine.activity as FragmentActivity).supportFragmentManager.findFragmentByTag(c3.a_2.TAG))

        val codec = ResultChannelSetup.codec
        assertEquals(listOf(null), engine.call("unnamed.ResultChannelSetup.cancelSession", codec))
        // The session is expected to hold the cancel request code and the activity it was
        // cancelled from.
        assertEquals(486351, engine.session()!!.cancelRequestCode)
        assertEquals(engine.activity, engine.session()!!.cancelledFrom)

        // Removing another id leaves the session. Removing its own id clears it, after which
        // delivery with the same code is refused.
        engine.call("unnamed.ResultChannelSetup.removeComponent", codec, "other")
        assertNotNull(engine.session())
        engine.call("unnamed.ResultChannelSetup.removeComponent", codec, "card")
        assertNull(engine.session())
        assertFalse(engine.deliverResult(486351, Activity.RESULT_OK, null))
    }

    @Test
    fun failingCallAnswersItsErrorAndAnUnansweredRecordIsIgnored() {
        val engine = engine().start()
        // args[0] as String throws ClassCastException for 7 before startSession runs, so the
        // answer is the error list and no host is made.
        val answer = engine.startSession(7) as List<*>
        assertEquals("ClassCastException", answer[0])
        assertNull(engine.session())

        // The failure leaves the channel registered, so a call with the right type still starts a
        // session.
        assertEquals(listOf(null), engine.startSession("card"))
        assertNotNull(engine.session())
    }
}
