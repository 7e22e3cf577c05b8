/*
 * The plugin's side of calls towards Dart. ChannelWrapper.sendRecord sends a RecordWrapper on its
 * own channel with ResultChannelSetup's codec, and Binding hands Dart's reply to ReplyForwarder,
 * which turns it into the call's result for the callback. MessengerHolder keeps the lifecycle set's
 * messenger.
 */
package unnamed

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

class ChannelWrapper(private val messenger: BinaryMessenger) {
    fun sendRecord(record: RecordWrapper, callback: (Result<Any?>) -> Unit) {
        val name = "unnamed.ChannelWrapper.onRecord"
        BasicMessageChannel(messenger, name, ResultChannelSetup.codec).send(listOf(record), Binding(callback, name))
    }
}

class MessengerHolder(val messenger: BinaryMessenger)

object ReplyForwarder {
    /**
     * List(null) or another one-element List is a success, List(code, message, details) a failure,
     * and anything that is no List means that Dart did not answer on the channel.
     */
    @JvmStatic
    fun forward(callback: (Result<Any?>) -> Unit, channelName: String, reply: Any?) {
        callback(
            when {
                reply !is List<*> -> Result.failure(
                    CodedException("channel-error", "Unable to reach Dart on channel: '$channelName'.", ""),
                )
                reply.size > 1 -> Result.failure(CodedException(reply[0] as String, reply[1] as String?, reply[2]))
                else -> Result.success(Unit)
            },
        )
    }
}
