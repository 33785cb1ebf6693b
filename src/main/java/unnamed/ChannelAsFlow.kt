package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** kotlinx's channel as a flow: consumeAsFlow, or receiveAsFlow when consume is false. */
class ChannelAsFlow(channel: ReceiveChannel<Any?>, consume: Boolean) : Flow<Any?> by if (consume) channel.consumeAsFlow() else channel.receiveAsFlow()
