package click

import adapter.BaseItemAdapter
import android.content.Intent
import android.net.Uri
import app.common.AppHelpers
import app.model.Settings2
import com.ixlenia.athome.features.setting.MeHomeFragment
import com.ixlenia.athome.features.setting.R
import com.ixlenia.athome.features.setting.ui.MeProfileActivity
import com.ixlenia.athome.features.setting.ui.MoreSettingActivity
import com.ixlenia.athome.features.setting.widget.diag.RateCenterDialog
import config.ConfigKey
import itemclick.OnItemClickListener
import remote.RemoteConfig

/**
 * Rows of the "tools" list on the Me page, told apart by their icon: units (profile page),
 * privacy (the more-settings screen), rate (rating dialog), share (system share sheet) and feedback (mail).
 */
class ItemClickCallback(private val fragment: MeHomeFragment, val kind: Int) : OnItemClickListener {

    override fun onItemClick(adapter: BaseItemAdapter<*>, position: Int) {
        val item = adapter.items.getOrNull(position) as? Settings2 ?: return
        val context = fragment.context ?: return
        when (item.index) {
            R.drawable.ic_me_more_unit ->
                context.startActivity(Intent(context, MeProfileActivity::class.java))

            // The privacy rows (policy page, consent choices) and the app version live on the
            // more-settings screen.
            R.drawable.ic_me_more_privacy ->
                context.startActivity(Intent(context, MoreSettingActivity::class.java))

            R.drawable.ic_me_more_rate ->
                AppHelpers.addFragmentSafely(RateCenterDialog(), fragment.childFragmentManager)

            R.drawable.ic_me_more_share -> {
                val link = "https://play.google.com/store/apps/details?id=" + context.packageName
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
                runCatching { context.startActivity(Intent.createChooser(send, item.name)) }
            }

            R.drawable.ic_me_more_feedback -> {
                val email = RemoteConfig.getInstance().getString(ConfigKey.FEEDBACK_MAIL)
                runCatching { context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))) }
            }
        }
    }
}
