/*
 * Shows the user's age, level, goal, weight, height and target weight as rows in a RecyclerView,
 * and provides the dialog for editing height or target weight. initView sets two UserPreferences
 * flags, configures the toolbar and registers an observer on the shared UserProViewModel. Each
 * time the observer delivers user info, the activity stores it and rebuilds the whole list in a
 * coroutine. ProfileDialogs builds a ValueRuleDialog, keeps it in the companion's dialog field and
 * shows it; onDestroy clears that field.
 */
package com.ixlenia.athome.features.setting.ui

import app.ui.text.IconTextAdapter
import android.content.Context
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.adapters.CallbackAdapter
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity
import com.ixlenia.athome.base.templatemodel.UserProViewModel
import com.ixlenia.athome.base.tooler.UserPreferences
import com.ixlenia.athome.features.setting.R
import com.ixlenia.athome.features.setting.databinding.ActivityMeProfileBinding
import com.ixlenia.athome.framework.widgetui.ValueRuleDialog
import config.LanguageConfiguration
import extensions.applyNavInset
import extensions.dp
import utils.isRtl as isLayoutRtl
import base.ActivityHost
import kotlinx.coroutines.launch
import app.model.Settings2
import resource.ResourceHelper

class MeProfileActivity : ActivityHost<ActivityMeProfileBinding>(ActivityMeProfileBinding::inflate) {

    @JvmField
    var userInfo: MyUserInfoEntity? = null
    /**
     * items and meProfileAdapter are assigned only in buildProfileItems, so reading either before
     * the first observer callback throws UninitializedPropertyAccessException.
     */
    private lateinit var items: ArrayList<Settings2>
    private lateinit var meProfileAdapter: IconTextAdapter

    /**
     * Each call creates a new adapter and replaces the RecyclerView's adapter, so every user-info
     * delivery redraws all six rows from the current repository values.
     */
    suspend fun buildProfileItems() {
        meProfileAdapter = IconTextAdapter()
        // When userInfo is null, the safe call yields null and toString turns it into the text
        // "null".
        val age = userInfo?.age.toString()
        val level = repository.getLevelText()
        val goal = repository.getGoalText()
        items = arrayListOf(
            Settings2(getString(R.string.common_age)).apply {
                // Every row gets the same icon_rt drawable, 16 dp depth and 38 dp height; only the
                // label and text differ.
                this.width = R.drawable.icon_rt
                this.text = age
                this.depth = 16.dp
                this.height = 38.dp
            },
            Settings2(getString(R.string.profile_level)).apply {
                this.width = R.drawable.icon_rt
                this.text = level
                this.depth = 16.dp
                this.height = 38.dp

            },
            Settings2(getString(R.string.profile_goal)).apply {
                this.width = R.drawable.icon_rt
                this.text = goal
                // Building this row also writes the goal text into LanguageConfiguration.goalText.
                LanguageConfiguration.goalText = repository.getGoalText()
                this.depth = 16.dp
                this.height = 38.dp

            },
            Settings2(getString(R.string.profile_weight)).apply {
                this.width = R.drawable.icon_rt
                this.text = repository.getWeightText()
                this.depth = 16.dp
                this.height = 38.dp

            },
            Settings2(getString(R.string.profile_height)).apply {
                this.width = R.drawable.icon_rt
                this.text = repository.getHeightText()
                this.depth = 16.dp
                this.height = 38.dp

            },
            Settings2(getString(R.string.profile_target_weight)).apply {
                this.width = R.drawable.icon_rt
                this.text = repository.getWeightLabel()
                this.depth = 16.dp
                this.height = 38.dp
            }
        )

        meProfileAdapter.setItems(items)
        binding.recyclerView.adapter = meProfileAdapter
        meProfileAdapter.setOnItemClickListener(CallbackAdapter(this, 12))
    }

    override fun initView() {
        // Both flags are set to true each time this screen is set up, before any user data
        // arrives.
        UserPreferences.fromProfilePage.setValue(true)
        UserPreferences.hasUserChangeTargetWeight.setValue(true)
        binding.toolbar.apply {
            title = resources.getString(R.string.profile_information)
            setNavigationIcon(R.drawable.icon_nav_back)
            setTitleTextColor(context.getColor(R.color.black_50))
            if(isLayoutRtl) {
                navigationIcon?.isAutoMirrored = true
            }
            setNavigationOnClickListener {
                finish()
            }
        }

        binding.topBar.applyNavInset()

        // Each delivery stores the entity and launches its own rebuild on lifecycleScope.
        repository.initUsrObser(this) {
            userInfo = it
            lifecycleScope.launch {
                buildProfileItems()
            }
        }
    }

    override fun onDestroy() {
        // Clearing the shared companion field drops the static reference to the last shown dialog
        // and the context it was built with.
        dialog = null
        super.onDestroy()
    }

    object ProfileDialogs {
        fun showProfileDialog(
            viewModel: UserProViewModel,
            entity: MyUserInfoEntity,
            isGoal: Boolean,
            context: Context,
            consumer: () -> Unit
        ) {
            val dialog = ValueRuleDialog(context)
            // isGoal picks the title and is also passed to bindEntity and the confirm handler, so
            // one dialog class handles both height and target-weight edits.
            val titleRes = if (isGoal) R.string.profile_target_weight else R.string.profile_height
            dialog.setTitle(ResourceHelper.getString(titleRes, null))
            val leftText = ResourceHelper.getString(R.string.common_cancel, null)
            // dialog.dialog is nullable; when it is null, setting the button text and the show
            // call are skipped without error.
            dialog.dialog?.findViewById<TextView>(R.id.btn_left)?.text = leftText

            dialog.bindEntity(entity, isGoal)
            dialog.setOnConfirmListener(WeightInputHandler(consumer, isGoal, entity, viewModel))
            // The dialog is stored in the companion so it outlives this call; each new dialog
            // replaces the previous reference.
            MeProfileActivity.dialog = dialog
            dialog.dialog?.show()
        }
    }

    companion object {
        @JvmField
        val repository = UserProViewModel.getInstance()
        var dialog: ValueRuleDialog? = null
    }
}
