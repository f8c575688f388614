package com.melvitix.tools.event

/**
 * EventBus message: [code] says what happened, [data] carries the payload (may be null).
 */
class EventMessage<T>(@JvmField var code: Int, @JvmField var data: T?)
