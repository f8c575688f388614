/*
 * Applies a ConstraintLayout dimension ratio string, such as "16:9", to the video view vv of one
 * bound item.
 */
package app.ad.dialog.video

import androidx.constraintlayout.widget.ConstraintLayout
import com.pritalia.fly.databinding.ItemPumpkinVideoBinding

class AspectRatioSetter(private val binding: ItemPumpkinVideoBinding) : (String) -> Unit {

    override fun invoke(ratio: String) {
        (binding.vv.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
    }
}
