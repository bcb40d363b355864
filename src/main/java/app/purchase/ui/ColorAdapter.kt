/*
 * The adapter keeps the list it is given, not a copy, so the selection flags it sets land on the
 * caller's beans and survive tab switches. Binding resets a recycled row and then draws a loaded
 * picture, an add icon for an empty entry, or a vertical gradient. A plain colour only sets the
 * selected colour. Taps reach listener with the adapter position at tap time.
 */
package app.purchase.ui

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType
import com.calmetor.awesome_clock_ace.widget.ColorStatusItem
import com.zwh.flip.clock.fliclo.R

/**
 * Swatches of one colour tab. A tap marks the entry and reports it with its position; the empty
 * custom slot (no colour yet) can't be picked.
 */
class ColorAdapter(val context: Context) : RecyclerView.Adapter<ColorAdapter.ViewHolder>() {
    private var items: MutableList<MultiColorBean> = mutableListOf()
    var listener: ((MultiColorBean, Int) -> Unit)? = null

    fun setItems(list: MutableList<MultiColorBean>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_color_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = items[position]
        val item = holder.item
        item.isSelected = bean.isSelected
        // Recycled rows keep the last bean's drawables, so both are cleared before drawing.
        item.setBackgroudDrawable(null)
        item.setForegroundDrawable(null)
        item.setSelectedColor(bean.colors.firstOrNull() ?: Color.TRANSPARENT)
        // Cancels the row's previous picture load, so a slow image for an old bean does not land
        // on this one.
        holder.target?.let { Glide.with(context).clear(it) }
        holder.target = null
        if (bean.type == MultiColorItemType.PICTURE) {
            val size = ColorStatusItem.DEFAULT_SIZE
            // The picture loads as a DEFAULT_SIZE square, centre-cropped; onLoadCleared drops the
            // drawable when Glide releases it.
            holder.target = Glide.with(context).load(Uri.parse(bean.picturePath)).centerCrop()
                .into(object : CustomTarget<Drawable>(size, size) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        item.setBackgroudDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        item.setBackgroudDrawable(null)
                    }
                })
        } else if (bean.colors.isEmpty()) {
            item.setForegroundDrawable(ContextCompat.getDrawable(context, android.R.drawable.ic_input_add))
        } else if (bean.type == MultiColorItemType.GRADIENT_COLOR) {
            item.gradientColors = bean.colors
            // The gradient runs top to bottom over DEFAULT_SIZE pixels; null positions spread the
            // colours evenly.
            item.gradient = LinearGradient(0f, 0f, 0f, ColorStatusItem.DEFAULT_SIZE.toFloat(), bean.colors, null, Shader.TileMode.CLAMP)
        }
        holder.itemView.setOnClickListener {
            // The position is read at tap time because the bound position can be stale; a negative
            // value means the row has no position.
            val index = holder.adapterPosition
            if (index < 0 || (items[index].type == MultiColorItemType.CUSTOM_COLOR && items[index].colors.isEmpty())) {
                return@setOnClickListener
            }
            // Exactly one bean ends up selected, and the whole list is redrawn to move the mark.
            items.forEachIndexed { i, b -> b.isSelected = i == index }
            listener?.invoke(items[index], index)
            notifyDataSetChanged()
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws at creation if the layout has no color_status_item view.
         */
        val item: ColorStatusItem = view.findViewById<ColorStatusItem>(R.id.color_status_item)!!.apply { setEnable(true) }
        var target: CustomTarget<Drawable>? = null
    }
}
