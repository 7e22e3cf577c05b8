/*
 * Stand-in for the Flutter engine's activity hooks, which no registry here serves: the engine tells
 * an ActivityAware plugin when an activity attaches, detaches or is rebuilt for a configuration
 * change, and hands it an ActivityPluginBinding that gives the activity and takes result listeners.
 */
package io.flutter.embedding.engine.plugins.activity

import android.app.Activity
import io.flutter.plugin.common.PluginRegistry

interface ActivityAware {
    fun onAttachedToActivity(binding: ActivityPluginBinding)

    fun onDetachedFromActivityForConfigChanges()

    fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding)

    fun onDetachedFromActivity()
}

interface ActivityPluginBinding {
    val activity: Activity

    fun addActivityResultListener(listener: PluginRegistry.ActivityResultListener)

    fun removeActivityResultListener(listener: PluginRegistry.ActivityResultListener)
}
