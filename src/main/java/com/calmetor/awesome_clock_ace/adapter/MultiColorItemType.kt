/*
 * FullscreenDream branches on PICTURE and GRADIENT_COLOR and paints any other kind as one plain
 * colour.
 */
package com.calmetor.awesome_clock_ace.adapter

/**
 * Kind of a colour pick; stored by name inside the saved bean.
 */
enum class MultiColorItemType {
    CUSTOM_COLOR,
    PURE_COLOR,
    GRADIENT_COLOR,
    PICTURE
}
