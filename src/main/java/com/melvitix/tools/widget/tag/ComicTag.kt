package com.melvitix.tools.widget.tag

/**
 * One tag shown by TagView: its text, text colour, background and optional icon (0 = none).
 */
class ComicTag(@JvmField var text: String) {
    @JvmField
    var textColor: Int = 0xFF666666.toInt()

    @JvmField
    var backgroundRes: Int = 0

    @JvmField
    var iconRes: Int = 0
}
