/*
 * Holds a colour choice as one or more colours, a type and an optional picture path, plus a
 * selection flag.
 */
package com.calmetor.awesome_clock_ace.adapter

import androidx.annotation.Keep

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
data class MultiColorBean(
    var isSelected: Boolean = false,
    var colors: IntArray,
    var type: MultiColorItemType,
    var picturePath: String = "",
) {
    /**
     * isSelected is ignored, so beans that differ only in selection are equal; colours are
     * compared by content, not by array reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiColorBean) return false

        if (!colors.contentEquals(other.colors)) return false
        if (type != other.type) return false
        if (picturePath != other.picturePath) return false

        return true
    }

    /**
     * Mirrors equals: the same three fields, with the array hashed by content.
     */
    override fun hashCode(): Int {
        var result = colors.contentHashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + picturePath.hashCode()
        return result
    }
}
