package app.ad.loader

/**
 * String forms of the StringDecoder calls, for Kotlin callers.
 */
fun String.unscrambleWithSalt(salt: String): String = StringDecoder.unscrambleWithSalt(this, salt)

/**
 * Takes no salt, unlike unscrambleWithSalt; the receiver is the scrambled input.
 */
fun String.unscrambleAndDecode(): String = StringDecoder.unscrambleAndDecode(this)
