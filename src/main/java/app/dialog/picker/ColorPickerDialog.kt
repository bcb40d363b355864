/*
 * Shows a dialog where the user picks a clock color from three tabbed grids: pure colors (led by a
 * custom-color entry), gradients and asset pictures. Each list is built lazily from ColorPalette
 * resources, and any entry equal to initialBean is marked selected. The adapter starts on the pure
 * list, and ColorTabListener is registered to switch tabs. Item taps go to ColorSelectListener and
 * the two buttons go to ActionClickListener with codes 0 and 1, all holding this dialog. The
 * dialog is sized to 75% in onCreate and again whenever the activity's ClockViewModel emits a new
 * Configuration.
 */
package app.dialog.picker

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType
import com.zwh.flip.clock.fliclo.R
import support.text.keys.KeyLookup
import app.viewmodel.ClockViewModel
import app.palette.ColorPalette
import app.billing.ScreenUtils
import app.pro.ui.AppUtilsKt.createLazy
import app.pro.ui.AppUtilsKt.dpToPx
import app.pro.ui.AppUtilsKt.getActivityViewModel
import app.pro.ui.AppUtilsKt.toIntArray
import app.purchase.ui.ColorAdapter

class ColorPickerDialog(
    activity: Activity,
    var title: String,
    val initialBean: MultiColorBean
) : Dialog(activity, R.style.dialog_style) {
    
    /**
     * Nullable copy of the constructor activity; the view-model check in init uses the constructor
     * parameter itself.
     */
    var activity: Activity? = activity
    @JvmField var host: DialogHost? = null
    @JvmField var pendingBean: MultiColorBean? = null
    
    /**
     * Views are looked up lazily with a non-null assertion, so none of them may be read before
     * setContentView in init has run.
     */
    val tabLayout by createLazy { findViewById<TabLayout>(R.id.color_tab)!! }
    val colorRecyclerView by createLazy {
        findViewById<RecyclerView>(
            0x7f1385fe xor 0x1325 xor 0x2304 xor 0x1274 xor KeyLookup.lookup("\u06df\u06e0\u06e3")
        )!!
    }
    val titleView by createLazy {
        findViewById<TextView>(0x7f13a94a xor 0x82 xor KeyLookup.lookup("\u06e0\u06e7\u06e8"))!!
    }
    val colorAdapter by createLazy { ColorAdapter(context) }
    
    val pureColors by createLazy {
        mutableListOf<MultiColorBean>().apply {
            // 构建纯色颜色列表，添加自定义颜色优先展示, 如果当前的颜色属于自定义颜色那么默认选中
            val customColorBean = if (initialBean.type == MultiColorItemType.CUSTOM_COLOR) {
                // Reuses initialBean itself rather than a copy, so marking it selected also
                // changes the caller's object.
                initialBean.apply { isSelected = true }
            } else {
                // Placeholder custom entry with an empty color array; it is added first, so the
                // custom slot always sits at index 0 of the pure list.
                MultiColorBean(
                    false,
                    intArrayOf(),
                    MultiColorItemType.CUSTOM_COLOR
                )
            }
            add(customColorBean)
            // 添加纯色
            ColorPalette.pureColorIds.forEach { resourceId ->
                with(
                    MultiColorBean(
                        false,
                        intArrayOf(context.resources.getColor(resourceId)),
                        MultiColorItemType.PURE_COLOR
                    )
                ) {
                    // 判断当前颜色是否是选中的颜色
                    if (this == initialBean) {
                        // Matched by MultiColorBean equality with initialBean, not by identity.
                        isSelected = true
                    }
                    add(this)
                }
            }
        }
    }
    
    val gradientColors by createLazy {
        mutableListOf<MultiColorBean>().apply {
            ColorPalette.gradientColorIds.forEach { resourceIds ->
                val colorArray = resourceIds.map { context.resources.getColor(it) }.toIntArray()
                with(
                    MultiColorBean(
                        false,
                        colorArray,
                        MultiColorItemType.GRADIENT_COLOR
                    )
                ) {
                    // 判断当前颜色是否是选中的颜色
                    if (this == initialBean) {
                        isSelected = true
                    }
                    add(this)
                }
            }
        }
    }
    
    val pictureColors by createLazy {
        mutableListOf<MultiColorBean>().apply {
            ColorPalette.pictureAssets.forEach { assetName ->
                with(
                    MultiColorBean(
                        false,
                        assetName.map { Color.TRANSPARENT }.toIntArray(),
                        MultiColorItemType.PICTURE,
                        "file:///android_asset/${assetName}"
                    )
                ) {
                    // 判断当前颜色是否是选中的颜色
                    if (this == initialBean) {
                        isSelected = true
                    }
                    add(this)
                }
            }
        }
    }
    
    init {
        // Must come first, because every lazy view property calls findViewById; the tabs are then
        // added with only the first one (tabCount 0) selected.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_multi_color_selecte, null))
        
        // 初始化TabLayout
        listOf(R.string.fql_pure_color, R.string.fql_gradient_color, R.string.fql_picture).forEach { resId ->
            tabLayout.addTab(tabLayout.newTab().setText(resId), tabLayout.tabCount == 0)
        }
        
        // 设置TabLayout切换事件
        tabLayout.addOnTabSelectedListener(ColorTabListener(this))
        
        // 设置标题
        titleView.text = title
        
        // 初始化RecyclerView
        colorRecyclerView.apply {
            // Four-column grid; the decoration gets the same span count of 4 so the 4dp gaps line
            // up with the columns.
            layoutManager = GridLayoutManager(context, 4)
            val spacing = dpToPx(4f)
            addItemDecoration(GridSpacingItemDecoration(4, spacing))
            adapter = colorAdapter
        }
        
        // 设置默认加载纯色列表
        colorAdapter.setItems(pureColors)
        
        // 设置回调事件
        colorAdapter.listener = ColorSelectListener(this)
        
        // 按钮点击回调
        findViewById<MaterialButton>(R.id.btn_revert)!!.setOnClickListener(ActionClickListener(0, this))
        // Second action button gets code 1 and the revert button code 0, so ActionClickListener
        // can tell them apart.
        findViewById<MaterialButton>(0x7f13d7e9 xor 0x1661 xor KeyLookup.lookup("\u06e6\u06e4\u06e1"))!!
            .setOnClickListener(ActionClickListener(1, this))
        // The view model is looked up only for AppCompatActivity hosts; for any other activity the
        // size is set only in onCreate.
        if (activity is AppCompatActivity) {
            // Observed with the activity as lifecycle owner, so the resize runs on each emitted
            // Configuration while the activity is alive.
            getActivityViewModel(activity, ClockViewModel::class.java)?.configLiveData?.observe(activity, Observer<Configuration> {
                ScreenUtils.setDialogSize(this, 0.75f)
            })
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same 0.75 ratio that the configuration observer reapplies.
        ScreenUtils.setDialogSize(this, 0.75f)
    }
    
    /**
     * Applies one position index across both lists: only the list matching selectedBean's type
     * gets a selected entry, every entry in the other list is cleared, and pictureColors is left
     * unchanged. Example: position 2 with a gradient bean selects gradientColors[2] and clears all
     * of pureColors; position 0 with a custom bean selects the custom entry, because it sits at
     * index 0 of pureColors.
     */
    fun updateSelection(selectedBean: MultiColorBean, selectedPosition: Int) {
        pureColors.forEachIndexed { index, bean ->
            bean.isSelected = index == selectedPosition && 
                (selectedBean.type == MultiColorItemType.PURE_COLOR || 
                 selectedBean.type == MultiColorItemType.CUSTOM_COLOR)
        }
        
        gradientColors.forEachIndexed { index, bean ->
            bean.isSelected = index == selectedPosition && 
                selectedBean.type == MultiColorItemType.GRADIENT_COLOR
        }
    }
}
