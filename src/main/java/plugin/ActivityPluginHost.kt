/*
 * Connects a Flutter engine to a hosting FragmentActivity by registering three message-channel
 * handlers (message, lifecycle and activity result) on the engine's binary messenger, and by
 * forwarding activity results to the result handler. Attaching to the engine only stores its
 * binding. Every attach to an activity, including the one after a configuration change, builds
 * fresh handlers that all share one PluginSettings instance. Every detach unregisters those
 * handlers by passing null and drops the result listener. The engine binding must already be
 * stored before the activity attaches, or no channels are set up.
 */
package plugin

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import handler.LifecycleHandler
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.PluginRegistry
import options.ActivityOptionsResolver
import result.ActivityResultHandler
import state.PluginSettings
import unnamed.ChannelWrapper
import unnamed.LifecycleChannelSetup
import unnamed.MessageChannelSetup
import unnamed.MessengerHolder
import unnamed.ResultChannelSetup

class ActivityPluginHost : FlutterPlugin, ActivityAware, PluginRegistry.ActivityResultListener {
    private var pluginBinding: FlutterPlugin.FlutterPluginBinding? = null
    private var activityBinding: ActivityPluginBinding? = null
    private var channelHandler: ChannelHandler? = null
    private var hostApi: MessengerHolder? = null
    private var lifecycleHandler: LifecycleHandler? = null
    private var channelWrapper: ChannelWrapper? = null
    private var activityResultHandler: ActivityResultHandler? = null
    private var lifecycleObserver: LifecycleEventObserver? = null
    /**
     * Created once per plugin instance and never replaced, so the same settings object is reused
     * by each handler set built on reattach.
     */
    private var settings = PluginSettings()

    /**
     * Yields false when no result handler exists, which reports the result as unhandled by this
     * listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        activityResultHandler?.handleActivityResult(requestCode, resultCode, data) ?: false

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        attachToActivity(binding)
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        pluginBinding = flutterPluginBinding
    }

    override fun onDetachedFromActivity() {
        teardown()
    }

    /**
     * Handled exactly like a full detach, so handlers tied to the old activity are dropped and
     * rebuilt in onReattachedToActivityForConfigChanges.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        teardown()
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        pluginBinding = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        attachToActivity(binding)
    }

    private fun attachToActivity(binding: ActivityPluginBinding) {
        val context = binding.activity
        // The lifecycle observer and every handler need a FragmentActivity; throwing here happens
        // before any listener or channel is registered.
        if (context !is FragmentActivity) {
            throw Exception("FlutterFragmentActivity not used. Your activity needs to inherit from FlutterFragmentActivity.")
        }
        binding.addActivityResultListener(this)
        activityBinding = binding

        // With no engine binding stored, only the result listener is registered and no channel
        // handlers exist.
        pluginBinding?.let { pluginBinding ->
            setupChannel(context, pluginBinding.binaryMessenger)
            setupLifecycleChannel(context, pluginBinding.binaryMessenger)
            setupResultChannel(context, pluginBinding.binaryMessenger)
        }
    }

    private fun createLifecycleObserver(activity: FragmentActivity): LifecycleEventObserver {
        return LifecycleEventObserver { source, event ->
            when (event) {
                // Once the activity is created, resolve the handler's options against it
                Lifecycle.Event.ON_CREATE -> {
                    // Reads the handler's current options, resolves them against the activity and
                    // writes the result back; the secondary options go through the same cycle
                    // below.
                    lifecycleHandler?.also {
                        it.setPrimaryOptions(ActivityOptionsResolver.resolvePrimary(activity, it.getPrimaryOptions()))
                    }
                    lifecycleHandler?.also {
                        it.setSecondaryOptions(ActivityOptionsResolver.resolveSecondary(activity, it.getSecondaryOptions()))
                    }
                }

                Lifecycle.Event.ON_START -> {}
                Lifecycle.Event.ON_RESUME -> {}
                Lifecycle.Event.ON_PAUSE -> {}
                Lifecycle.Event.ON_STOP -> {}
                Lifecycle.Event.ON_DESTROY -> {}
                Lifecycle.Event.ON_ANY -> {}
            }
        }
    }

    private fun setupLifecycleChannel(activity: FragmentActivity, messenger: BinaryMessenger) {
        val messengerHolder = MessengerHolder(messenger)
        lifecycleHandler = LifecycleHandler(messengerHolder, activity, settings)
        LifecycleChannelSetup.setUp(messenger, lifecycleHandler)
        hostApi = messengerHolder
        lifecycleObserver = createLifecycleObserver(activity)
        (activityBinding?.activity as? FragmentActivity)?.lifecycle?.addObserver(lifecycleObserver!!)
    }

    private fun setupResultChannel(activity: FragmentActivity, messenger: BinaryMessenger) {
        val result = ChannelWrapper(messenger)
        // Unlike the other handlers, the result handler also receives the engine binding, which
        // may be null here.
        activityResultHandler = ActivityResultHandler(activity, settings, result, pluginBinding)
        ResultChannelSetup.setUp(messenger, activityResultHandler)
        channelWrapper = result
    }

    private fun setupChannel(activity: FragmentActivity, messenger: BinaryMessenger) {
        channelHandler = ChannelHandler(activity, settings)
        MessageChannelSetup.setUp(messenger, channelHandler)
    }

    private fun teardown() {
        // Handlers are unregistered by calling each setUp with null on the same messenger that
        // registered them.
        pluginBinding?.let { pluginBinding ->
            teardownChannel(pluginBinding.binaryMessenger)
            teardownLifecycleChannel(pluginBinding.binaryMessenger)
            teardownResultChannel(pluginBinding.binaryMessenger)
        }
        // Must run after teardownLifecycleChannel, because removing the observer reaches the
        // activity through activityBinding, which is cleared on the next line.
        activityBinding?.removeActivityResultListener(this)
        activityBinding = null
    }

    private fun teardownResultChannel(messenger: BinaryMessenger) {
        activityResultHandler = null
        channelWrapper = null
        ResultChannelSetup.setUp(messenger, null)
    }

    private fun teardownChannel(messenger: BinaryMessenger) {
        channelHandler = null
        MessageChannelSetup.setUp(messenger, null)
    }

    private fun teardownLifecycleChannel(messenger: BinaryMessenger) {
        // The observer is removed before its reference is cleared, so a later reattach never
        // leaves two observers on one lifecycle.
        lifecycleObserver?.let {
            (activityBinding?.activity as? FragmentActivity)?.lifecycle?.removeObserver(it)
        }
        lifecycleObserver = null
        lifecycleHandler = null
        hostApi = null
        LifecycleChannelSetup.setUp(messenger, null)
    }
}
