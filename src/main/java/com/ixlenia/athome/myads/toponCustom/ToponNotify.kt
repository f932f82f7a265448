package com.ixlenia.athome.myads.toponCustom

import androidx.annotation.Keep

/**
 * 空类，不参与任何运行逻辑
 * */
@Keep
class ToponNotify {
}
