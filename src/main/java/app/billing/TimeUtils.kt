/*
 * Example: a stored 3725 seconds gives minutes 3725 % 3600 / 60 = 2 and seconds 5; the default
 * 1800 gives 30 and 0. The hour part is not returned.
 */
package app.billing

import android.content.Context

/**
 * Splits the stored countdown duration (seconds, default 30 minutes) into its clock parts.
 */
object TimeUtils {

    private fun countDownDuration(context: Context): Int =
        context.getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE).getInt("sp_key_count_down_duration", 30 * 60)

    @JvmStatic
    fun getMinutes(context: Context): Int = countDownDuration(context) % 3600 / 60

    @JvmStatic
    fun getSeconds(context: Context): Int = countDownDuration(context) % 60
}
