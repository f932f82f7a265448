/*
 * Lists the app's languages with the current one moved to the top and preselected. The toolbar
 * back icon and the action button both close the screen. Entries are copied from
 * LanguageManager.languageInfos and reordered by matching each label against
 * LanguageConfiguration.language before they reach the adapter. The confirm button's clicks go
 * through a DebouncedClickListener.
 */
package com.ixlenia.athome.features.setting.ui

import adapters.LanguageListAdapter
import state.AdState
import com.ixlenia.athome.features.setting.R
import com.ixlenia.athome.features.setting.databinding.ActivityMeLanguageBinding
import config.LanguageConfiguration
import extensions.applyNavInset
import extensions.applyRecyclerDecor
import extensions.click
import extensions.dp
import utils.isRtl as isLayoutRtl
import handler.ItemClickHandler
import base.ActivityHost
import app.language.LanguageManager
import app.model.Settings2

class MeLangActivity : ActivityHost<ActivityMeLanguageBinding>(ActivityMeLanguageBinding::inflate) {

    val languages = arrayListOf<Settings2>()
    private lateinit var meLangeAdapter: LanguageListAdapter
    var lastPosition: Int = 0

    override fun initView() {
        binding.toolbar.apply {
            title = ""
            setNavigationIcon(R.drawable.icon_nav_back)
            setTitleTextColor(context.getColor(R.color.black_50))
            // In right-to-left layouts the back icon is marked auto-mirrored so that it flips
            // direction.
            if(isLayoutRtl) {
                navigationIcon?.isAutoMirrored = true
            }
            setNavigationOnClickListener {
                finish()
            }
        }

        binding.topBar.applyNavInset()

        binding.actionButton.click {
            finish()
        }
        binding.btnConfirm.setOnClickListener(DebouncedClickListener(binding.btnConfirm, this))

        meLangeAdapter = LanguageListAdapter(R.layout.item_me_language, null).apply {
            // This starting value is replaced further down once the current language's position is
            // known.
            selectedIndex = 0
        }
        binding.recyclerView.adapter = meLangeAdapter
        binding.recyclerView.applyRecyclerDecor(AdState.color(R.color.global_line_bg), 1, 50.dp, 20.dp)
        meLangeAdapter.listener = ItemClickHandler(this, 17)

        languages.addAll(LanguageManager.languageInfos.values)
        // Moves the current language to index 0. For example, entries [en, fr, de] with current
        // label de become [de, en, fr]. With no match, the order stays as LanguageManager gives
        // it.
        LanguageManager.languageInfos.values.firstOrNull{ it.label == LanguageConfiguration.language }?.also {
            languages.remove(it)
            languages.add(0, it)
        }
        // indexOfFirst gives 0 after the move above, or -1 when no entry's label matches the
        // configured language.
        meLangeAdapter.selectedIndex = languages.indexOfFirst { it.label == LanguageConfiguration.language }
        meLangeAdapter.setItems(languages)
    }

    companion object {
        const val ON_CLICK = 0
    }
}
