/*
 * Resolves a handler's options against an activity: options already set stay, else they are read
 * from the intent that started the activity (primary: its action, secondary: its data URI).
 */
package options

import android.app.Activity
import unnamed.StringWrapper

object ActivityOptionsResolver {
    fun resolvePrimary(activity: Activity, options: StringWrapper?) =
        options ?: activity.intent?.action?.let { StringWrapper(it) }

    fun resolveSecondary(activity: Activity, options: StringWrapper?) =
        options ?: activity.intent?.dataString?.let { StringWrapper(it) }
}
