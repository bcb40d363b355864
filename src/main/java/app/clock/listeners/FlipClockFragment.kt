/*
 * Shows a flip clock and styles it from saved clock settings. onCreateView inflates the layout.
 * When the host is an AppCompatActivity, it also ties three observers, each built on this
 * fragment, to the config, state and duration LiveData for the lifetime of the view. onStart sets
 * this fragment as the FlipClockView callback, starts the clock and calls applyClockSettings. That
 * method picks each colour by a saved-bean, then saved-colour, then resource-colour fallback,
 * paints the screen background as a picture, a gradient or a plain colour, and passes animation,
 * effect, seconds, glint, burn-in and orientation settings to the view and the activity. onResume
 * resumes the clock depending on network and picture-in-picture state.
 */
package app.clock.listeners

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType
import com.calmetor.awesome_clock_ace.view.FlipClockView
import com.zwh.flip.clock.fliclo.R
import app.support.util.NetworkUtils
import app.billing.BitmapUtils
import app.billing.ClockSettings2
import app.billing.ThemeManager
import app.flip.ClockCallback
import app.clock.flip.base.BaseFragment
import app.viewmodel.ClockViewModel
import app.pro.ui.AppUtilsKt.applyDiagonalGradient
import app.pro.ui.AppUtilsKt.createLazy
import app.pro.ui.AppUtilsKt.dpToPx
import app.pro.ui.AppUtilsKt.getActivityViewModel
import app.text.ClockStateViewModel

class FlipClockFragment : BaseFragment(), ClockCallback {
    /**
     * Starts true and is cleared at the end of the first onStart; later onStart calls leave it
     * false.
     */
    @JvmField var firstStart  = true

    /**
     * Built only on first access, as a TextSizeSeekListener wrapping a TextSizeHolder that refers
     * back to this fragment.
     */
    private val settingsViewModel by createLazy { (TextSizeSeekListener(TextSizeHolder(this))) }
    /**
     * Also lazy, built as a PaddingSeekListener over a PaddingHolder of this fragment.
     */
    private val clockViewModel by createLazy { (PaddingSeekListener(PaddingHolder(this)))}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_flip_clock, container, false)

        if (activity is AppCompatActivity) {
            // The ?. chains skip registration when the view model lookup returns null; because
            // observers are bound to viewLifecycleOwner, they are removed when the view is
            // destroyed, so a re-created view does not pile up duplicates.
            getActivityViewModel(activity as AppCompatActivity, ClockViewModel::class.java)?.configLiveData?.observe(viewLifecycleOwner, ResumeObserver(this))

            getActivityViewModel(activity as AppCompatActivity, ClockStateViewModel::class.java)?.stateLiveData?.observe(viewLifecycleOwner, FlipSecondsObserver(this))

            ThemeManager.themeState.durationChanged.observe(viewLifecycleOwner, ResetCounterObserver(this))
        }


        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the clock when there is no context or no network. With a network, it resumes
        // only on API 24 and up outside picture-in-picture; below API 24 with a network, the clock
        // is not resumed here.
        if (context == null || !NetworkUtils.isNetworkAvailable(context!!)) {
            requireView().findViewById<FlipClockView>(R.id.flipClockView).resume()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (activity == null || !activity!!.isInPictureInPictureMode) {
                    requireView().findViewById<FlipClockView>(R.id.flipClockView).resume()
                }
            }
        }
    }


    /**
     * Precedence is the saved bean, then the saved single colour wrapped as CUSTOM_COLOR, then the
     * clock_bg resource colour; for example, no bean and a saved colour 0xFF112233 give a
     * one-colour CUSTOM_COLOR bean of that value. context!! throws if the fragment is detached
     * when the resource fallback is reached.
     */
    override fun getBackgroundBean(): MultiColorBean? {
        // -100 means that no color has been saved
        return ClockSettings2.getClockBgColorBean()
            ?: if (ClockSettings2.getClockBgColor() != -100) {
                MultiColorBean(
                    colors = intArrayOf(ClockSettings2.getClockBgColor()),
                    type = MultiColorItemType.CUSTOM_COLOR
                )
            } else {
                MultiColorBean(
                    colors = intArrayOf(ContextCompat.getColor(context!!, R.color.clock_bg)),
                    type = MultiColorItemType.CUSTOM_COLOR
                )
            }
    }

    /**
     * Same three-step fallback as getBackgroundBean, using the text colour settings and the
     * clock_text resource.
     */
    override fun getTextBean(): MultiColorBean? {
        return ClockSettings2.getClockTextColorBean()
            ?: if ( ClockSettings2.getClockTextColor() != -100) {
                MultiColorBean(
                    colors = intArrayOf(ClockSettings2.getClockTextColor()),
                    type = MultiColorItemType.CUSTOM_COLOR
                )
            } else {
                MultiColorBean(
                    colors = intArrayOf(ContextCompat.getColor(context!!, R.color.clock_text)),
                    type = MultiColorItemType.CUSTOM_COLOR
                )
            }
    }


    override fun onStart() {
        super.onStart()

        // Runs on every start, so the callback, the clock start and all settings are applied again
        // each time the fragment becomes visible.
        requireView() .findViewById<FlipClockView>(R.id.flipClockView).setCallBack(this)

        requireView() .findViewById<FlipClockView>(R.id.flipClockView).start()
        applyClockSettings()

        if (firstStart) {
            firstStart = false
        }

    }


    /**
     * 应用时钟设置（文本颜色、背景颜色等）
     */
    fun applyClockSettings() {
        val textBean= getTextBean()
        val bgBean = getBackgroundBean()

        // The screen background uses the same fallback as the clock colours, ending at the
        // screen_bg resource.
        val screenBgColorBean = ClockSettings2.getScreenBgColorBean()
            ?: if (ClockSettings2.getScreenBgColor() != -100) {
                MultiColorBean(
                    colors = intArrayOf(ClockSettings2.getScreenBgColor()),
                    type = MultiColorItemType.CUSTOM_COLOR
                )
            } else {
                MultiColorBean(
                    colors = intArrayOf(ContextCompat.getColor(context!!, R.color.screen_bg)),
                    type = MultiColorItemType.CUSTOM_COLOR
                )
            }
        if (screenBgColorBean.type == MultiColorItemType.PICTURE) {
            // The picture loads asynchronously, and the background is replaced only when Glide
            // delivers the bitmap.
            Glide.with(context!!).asBitmap().load(Uri.parse(screenBgColorBean.picturePath)).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val scrWidth = context!!.resources.configuration.smallestScreenWidthDp
                    // The height keeps the picture's aspect ratio at a width equal to the smallest
                    // screen width in pixels; for example, a 1000x2000 image with 360dp converted
                    // to 720px gives 2000*720/1000 = 1440. A zero width divides by 1 instead.
                    val fixedWH =
                        resource.height * dpToPx(scrWidth.toFloat()).toFloat() / (if (resource.width > 0) resource.width else 1)
                    val resizeImg: Bitmap? = BitmapUtils.scaleBitmap(
                        resource,
                        dpToPx(scrWidth.toFloat()),
                        fixedWH.toInt()
                    )

                    // If scaling returns null, the current background stays as it is.
                    if (resizeImg != null) {
                        val bitmapDrawable = BitmapDrawable(resources, resizeImg)

                        // Repeat tiling fills the frame when it is larger than the scaled image.
                        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)

                        @Suppress("DEPRECATION")
                        requireView().findViewById<FrameLayout>(R.id.mainView).setBackgroundDrawable(bitmapDrawable)
                    }
                }
                // Clearing the load leaves the background already set from the bitmap in place.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        } else if (screenBgColorBean.type == MultiColorItemType.GRADIENT_COLOR) {
            applyDiagonalGradient(requireView().findViewById<FrameLayout>(R.id.mainView), screenBgColorBean)
        } else {
            // Any other type uses only the first colour; an empty colors array throws here.
            requireView().findViewById<FrameLayout>(R.id.mainView).setBackgroundColor(screenBgColorBean.colors[0])
        }

        // The text and clock background beans reach the view before its colours are refreshed.
        requireView().findViewById<FlipClockView>(R.id.flipClockView).setColorBeans(textBean,bgBean)
        requireView().findViewById<FlipClockView>(R.id.flipClockView).refreshColors()
        val animationType = ClockSettings2.getAnimationType()
        val effectType = ClockSettings2.getThreeDEffectType()
        requireView().findViewById<FlipClockView>(R.id.flipClockView).setAnimationType(animationType)
        requireView().findViewById<FlipClockView>(R.id.flipClockView).setEffectType(effectType)
        requireView().findViewById<FlipClockView>(R.id.flipClockView).setFlipClockIsShowSecond(ClockSettings2.isClockShowSecond())
        requireView().findViewById<FlipClockView>(R.id.flipClockView).setFlipClockIsGlint(ClockSettings2.isClockGlint())
        requireView().findViewById<FlipClockView>(R.id.flipClockView).setFlipClockIsBurnInProtection(ClockSettings2.isBurnInProtection())


        // Landscape is requested only when the screen is currently portrait, and in landscape the
        // requested orientation is left unchanged; when forcing is off, the activity follows the
        // sensor.
        if (ClockSettings2.isClockForceLand()) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE // 强制横屏
            }
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR //跟随手机传感器 4
        }
    }















}
