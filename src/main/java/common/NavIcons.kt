package common

import utils.isRtl

/** Navigation icons are mirrored in right-to-left locales. */
fun shouldMirrorNavIcon(): Boolean = isRtl
