/*
 * Binds each CardItem into a list row by loading its image, setting title and subtitle text, and
 * styling the subtitle. It also sets the row's end margin so that only the final row sits flush.
 * The base adapter calls convert once for every position it binds.
 */
package app.ui.list

import adapter.BaseItemAdapter
import model.CardItem
import com.ixlenia.athome.features.train.R
import app.ui.decor.DeviceUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.base.tooler.ImageLoader
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class SpacedListAdapter(layoutResId: Int, data: MutableList<CardItem>?) :
    BaseItemAdapter<CardItem>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CardItem) {

        ImageLoader.loadImage(holder.getView<ImageView>(R.id.image), item.image)

        holder.setText(R.id.tv_title, item.title)
        // setGone hides the view when its flag is true, so the title shows only for items whose id
        // is -1.
        holder.setGone(R.id.tv_title, item.id != -1)

        holder.setText(R.id.tv_sub_title, item.subTitle)
        DeviceUtil.applyTextStyle(holder.getView<TextView>(R.id.tv_sub_title))

        // No end margin after the last item
        holder.itemView.apply {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            // The margin is set on every bind because row views are reused, and a view that was
            // last may later hold a middle row. With 5 items, position 4 gets 0 and positions 0–3
            // get 10dp.
            val margin = if(holder.layoutPosition == data.size -1 ) 0 else DeviceUtil.dp(10)
            lp.marginEnd= margin
            layoutParams = lp
        }
    }

}
