/*
 * Builds a personal home screen with a weight and gender card, a water intake card, today's
 * workout totals, two lists of settings entries and a banner ad area. onReadView wires everything
 * once: a profile repository observer stores userInfo and redraws the weight card, the cards get
 * debounced click handlers, both adapters are filled and given click callbacks, and event bus and
 * ad container observers are registered. onResume then refreshes the language text, the daily
 * totals and the water card in a coroutine. onPause strips banner views unless the ad session is
 * flagged as clicked, and onDestroyView destroys the banner. The suspend update methods read
 * binding first and stop when the view is gone.
 */
package com.ixlenia.athome.features.setting

import callback.ActionCallback
import adapter.TextItemAdapter
import ads.mediation.MultiNetworkBannerLoader
import ads.mediation.SecondaryBannerLoader
import analytics.Analytics
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.adapters.CallbackAdapter
import click.ItemClickCallback
import com.blankj.utilcode.util.ColorUtils
import com.anythink.core.api.ATSDK
import com.common.android.flowbus.bus.FlowBusMode
import com.common.android.flowbus.observeEvent
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity
import com.ixlenia.athome.base.templatemodel.HydrationController
import com.ixlenia.athome.base.templatemodel.RateDialogState
import com.ixlenia.athome.base.templatemodel.UserProViewModel
import com.ixlenia.athome.base.templatemodel.WaterIntake
import com.ixlenia.athome.features.setting.databinding.SettingFragmentHomeBinding
import com.ixlenia.athome.features.setting.ui.MeProfileActivity
import com.ixlenia.athome.features.setting.ui.MyHistoryActivity
import com.ixlenia.athome.myads.mgr.AdSessionState
import com.ixlenia.athome.myads.mgr.MyAdController
import com.ixlenia.athome.myads.mgr.ViewLifecycleUtils
import com.ixlenia.athome.myads.ump.UmpConsent
import consent.EuTrafficCallback
import basefragment.BindingFragment
import events.AdEvent
import event.SettingsEvent
import callback.ActionCallback as EventHandler
import app.language.LanguageManager
import app.model.Settings2
import settings.AppSettings
import stats.TaskCollections
import strings.ResString
import app.sequence.DispatchingThunk
import app.ui.decor.DeviceUtil
import app.ui.decor.TextStyler
import app.ui.decor.WindowUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeHomeFragment : BindingFragment<SettingFragmentHomeBinding>() {

    /**
     * Latest profile from the repository observer; the weight card click does nothing while this
     * is still null.
     */
    var userInfo: MyUserInfoEntity? = null
    private val adManager by lazy { ViewLifecycleUtils() }
    /**
     * Destroyed in both onPause and onDestroyView.
     */
    var bannerAd: MultiNetworkBannerLoader? = null
    /**
     * Holds whatever showInterstitial returns after a weight has been recorded successfully.
     */
    var nativeAd: SecondaryBannerLoader? = null

    var topAdapter: TextItemAdapter? = null
    var toolsAdapter: TextItemAdapter? = null

    @SuppressLint("SuspiciousIndentation")
    override fun onReadView(savedInstanceState: Bundle?) {
        Analytics.logEvent("more_total_in", null)

        //用户信息
        MeProfileActivity.repository.initUsrObser(this) {
            userInfo = it
            lifecycleScope.launch { updateInfoViews() }
        }

        binding?.apply {
            TextStyler.applyStyle(tvTitle, true)
            tvWorkoutCount.paint.isFakeBoldText = true
            tvCalories.paint.isFakeBoldText = true
            tvDuration.paint.isFakeBoldText = true
            tvWaterIntake.typeface = Typeface.DEFAULT_BOLD
            tvHeading.paint.isFakeBoldText = true
            tvSubtitle.paint.isFakeBoldText = true
            tvGender.paint.isFakeBoldText = true
            tvCaption.paint.isFakeBoldText = true
            tvSectionTitle.paint.isFakeBoldText = true
            tvLabel.paint.isFakeBoldText = true

            WindowUtils.applyTopInset(viewStatusBar)

            clWeightCard.setOnClickListener {
                // Debounce: the time of the last accepted click is kept in a view tag, and a
                // missing tag reads as 0. For example, a click accepted at 10000 ms stores 10000,
                // so a click at 10300 (300 < 500) is dropped. A dropped click never rewrites the
                // tag, so the window always counts from the last accepted click.
                val lastClickTime = it.getTag(101010111) as? Long ?: 0L
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return@setOnClickListener
                }
                try {
                    Analytics.logEvent("more_weightcard_click", null)
                    val context = context
                    val userInfo = userInfo
                    if (context != null && userInfo != null) {
                        // The lambda runs only when the dialog reports a recorded weight. Only
                        // then is an interstitial shown, and only if the fragment is still
                        // attached to an activity.
                        MeProfileActivity.ProfileDialogs.showProfileDialog(
                            MeProfileActivity.repository,
                            userInfo,
                            false,
                            context
                        ) {
                            Analytics.logEvent("more_weightcard_record_success", null)
                            activity?.let {
                                nativeAd = MyAdController.getInstance().showInterstitial(
                                    1706,
                                    it,
                                    MeHomeAdListener(this@MeHomeFragment),
                                    0
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Set after the try block, so a click that threw an exception still starts a new
                // debounce window.
                it.setTag(101010111, SystemClock.elapsedRealtime())
            }

            // Same 500 ms debounce as the weight card, sharing the tag key but stored on this
            // view.
            clWaterCard.setOnClickListener {
                val lastClickTime = it.getTag(101010111) as? Long ?: 0L
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return@setOnClickListener
                }

                try {
                    Analytics.logEvent("more_watertcard_click", null)
                    // The try/catch around launch only sees errors thrown while the coroutine is
                    // being started. Failures inside the coroutine go to this handler instead, so
                    // a failed insert skips the UI refresh and the success event.
                    lifecycleScope.launch(CoroutineExceptionHandler { _, t ->
                        t.printStackTrace()
                    }) {
                        RateDialogState.markRateDialogTriggered()
                        // The insert runs on IO and must finish before updateWaterCard reads the
                        // new cup count; true is passed to animate or refresh the intake text.
                        withContext(Dispatchers.IO) {
                            HydrationController.addWaterIntake()
                        }
                        updateWaterCard(true)
                        TaskCollections.getInstance().refresh()
                        Analytics.logEvent("more_watertcard_record_success", null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                it.setTag(101010111, SystemClock.elapsedRealtime())
            }

            // The arrow icons are mirrored horizontally in right-to-left layouts so they point in
            // the reading direction.
            if (DeviceUtil.isRtl()) {
                ivWeightArrow.scaleX = -1f
                ivWaterArrow.scaleX = -1f
            }

            ivHistory.setOnClickListener {
                val lastClickTime = it.getTag(101010111) as? Long ?: 0L
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    return@setOnClickListener
                }
                try {
                    val context = context
                    if (context != null) {
                        MyHistoryActivity.start(context)
                        Analytics.logEvent("more_myhistory_click", null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                it.setTag(101010111, SystemClock.elapsedRealtime())
            }
        }

        // Top Items
        val topAdapter = TextItemAdapter()
        topAdapter.isTopGroup = true

        val langKey = getString(R.string.more_item_language_key)
        val listItem1 = Settings2(langKey, R.drawable.ic_me_more_language).apply {
            // When no language is stored yet, the English menu label is assigned to AppSettings as
            // the default before it is shown.
            if (TextUtils.isEmpty(AppSettings.selectedLanguage)) {
                AppSettings.selectedLanguage = resources.getString(R.string.string_menu_selected_language_en)
            }
            text = AppSettings.selectedLanguage
        }

        val langKey2 = getString(R.string.more_item_language_key_1)
        val listItem2 = Settings2(langKey2, R.drawable.ic_me_more_language_1)

        val hydrationKey = ""
        // Because enabled is set to false unconditionally, the filter below always drops this
        // item, whatever the hydration goal holds.
        val listItem3 = Settings2(hydrationKey, R.drawable.ic_me_more_hydrationgoal).apply {
            enabled = false
            if (TextUtils.isEmpty(AppSettings.hydrationGoal)) {
                AppSettings.hydrationGoal = ""
            }
            text = "${AppSettings.hydrationGoal}"
        }

        val testItem1 = mutableListOf(listItem1, listItem2, listItem3)

        val resolutionKey = getString(R.string.more_item_resolution_key)
        val listItem4 = Settings2(resolutionKey, R.drawable.ic_me_more_resolution)
        testItem1.add(listItem4)
        testItem1.add(Settings2(getString(R.string.more_item_coach_key), R.drawable.h_ic_me_blog))

        // Only items whose enabled flag is true reach the adapter. The adapter gets a fresh
        // ArrayList copy, so later edits to testItem1 do not change it.
        val newList = mutableListOf<Settings2>()
        testItem1.forEach { item ->
            if (item.enabled) {
                newList.add(item)
            }
        }
        topAdapter.setList(ArrayList(newList))
        this.topAdapter = topAdapter
        binding?.rvTop?.adapter = topAdapter

        binding?.let {
            // A divider is added under the rows, with sizes converted from dp by DeviceUtil.
            DeviceUtil.addDivider(it.rvTop, ColorUtils.getColor(2131099892), 1, DeviceUtil.dp(50), DeviceUtil.dp(20))
        }

        val toolsAdapter = TextItemAdapter()
        this.toolsAdapter = toolsAdapter
        val unitsKey = getString(R.string.more_item_unit_key)
        val unitItem = Settings2(unitsKey, R.drawable.ic_me_more_unit)

        val privacyKey = getString(R.string.more_item_privacy_key)
        val privacyItem = Settings2(privacyKey, R.drawable.ic_me_more_privacy)

        val rateKey = getString(R.string.more_item_rate_key)
        val rateItem = Settings2(rateKey, R.drawable.ic_me_more_rate)

        val shareKey = getString(R.string.more_item_share_key)
        val shareItem = Settings2(shareKey, R.drawable.ic_me_more_share)

        val feedbackKey = getString(R.string.string_feedback_key)
        val feedbackItem = Settings2(feedbackKey, R.drawable.ic_me_more_feedback)

        val testItem2 = mutableListOf(
            unitItem,
            privacyItem,
            rateItem,
            shareItem,
            feedbackItem
        )
        // The tool entries have no enabled filtering and are shown in this fixed order.
        toolsAdapter.setList(testItem2)

        binding?.let {
            it.rvTools.adapter = this.toolsAdapter
            DeviceUtil.addDivider(it.rvTools, ColorUtils.getColor(2131099892), 1, DeviceUtil.dp(50), DeviceUtil.dp(20))
        }

        // Both lists route item clicks through callback objects built with this fragment and a
        // number, so click handling lives outside this class.
        topAdapter.setOnItemClickListener(CallbackAdapter(this, 11))

        toolsAdapter.setOnItemClickListener(ItemClickCallback(this, 14))

        // EventHandler is an import alias of ActionCallback, so both bus subscriptions use the
        // same callback class with different numbers and deliver on the main dispatcher.
        observeEvent<AdEvent>(Dispatchers.Main, FlowBusMode.Common, EventHandler(6))
        observeEvent<SettingsEvent>(Dispatchers.Main, FlowBusMode.Common, ActionCallback(7))

        // The binding is dereferenced with !!, so this line throws if onReadView runs without a
        // bound view.
        @Suppress("UNCHECKED_CAST")
        adManager.observeView(binding!!.adContainer, DispatchingThunk(this, 7) as () -> Unit)

        // asks the ad SDK for EU traffic only while the consent status is not known yet
        lifecycleScope.launch {
            // A positive UMP status is turned into a Boolean directly, where 1 counts as true. Any
            // other value suspends until the ATSDK callback resumes the continuation through
            // EuTrafficCallback.
            val umpStatus = UmpConsent.umpStatus
            if (umpStatus > 0) {
                umpStatus == 1
            } else {
                suspendCoroutine<Boolean> { continuation ->
                    ATSDK.checkIsEuTraffic(Ktx.app, EuTrafficCallback(continuation))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // An item's position is found by matching each item's index against an icon resource id,
        // and only that row is redrawn. Because this is an else-if, the hydration row is checked
        // only when no language row is present.
        topAdapter?.let { adapter ->
            val mutableList = adapter.items.map { it.index }.toMutableList()
            if (mutableList.contains(R.drawable.ic_me_more_language)) {
                val index = mutableList.indexOf(R.drawable.ic_me_more_language)
                adapter.items[index].text = AppSettings.selectedLanguage
                adapter.notifyItemChanged(index)
            } else if (mutableList.contains(R.drawable.ic_me_more_hydrationgoal)) {
                val index = mutableList.indexOf(R.drawable.ic_me_more_hydrationgoal)
                adapter.items[index].text = AppSettings.hydrationGoal
                adapter.notifyItemChanged(index)
            }
        }

        // If loadDailyStats throws, for example on a malformed value, the handler logs the error
        // and updateWaterCard is skipped for this resume.
        lifecycleScope.launch(CoroutineExceptionHandler { _, t ->  t.printStackTrace() }) {
            loadDailyStats()
            updateWaterCard(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bannerAd?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Cleanup is skipped while the ad session's isClicked flag is set. When binding is already
        // null, the banner is still destroyed, and the height and view steps do nothing.
        if (!AdSessionState.SessionHolder.getInstance().isClicked.get()) {
            val current = binding
            if (current == null || current.adContainer.childCount != 0) {
                // the ad views are removed but the container keeps its height
                val adHeight = binding?.adContainer?.height ?: 0
                bannerAd?.destroy()
                binding?.adContainer?.apply {
                    removeAllViews()
                    updateLayoutParams {
                        height = adHeight
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    suspend fun updateWaterCard(withUpdateUI: Boolean) {
        // Returns quietly when the view is already destroyed, because this can resume after the IO
        // switch or from onResume.
        val binding = binding ?: return

        // The cup size is derived from the goal and cups per day, so the goal in cups comes back
        // to roughly cupsPerDay after integer rounding.
        val dailyGoal = HydrationController.maxIntake.toInt()
        val standardCup = dailyGoal / HydrationController.cupsPerDay
        // The daily goal is shown in cups, e.g. a goal of 2200 with a cup of 275 gives
        // "8".
        val goalText = (dailyGoal / standardCup).toString()
        binding.tvWaterGoal.text = goalText

        val currentIntake = HydrationController.getCupsConsumed()
        binding.tvWaterIntake.setText(currentIntake.toInt().toString(), withUpdateUI)

        val lastRecord: WaterIntake? = withContext(Dispatchers.IO) {
            HydrationController.getLatestIntake()
        }
        // INVISIBLE rather than GONE keeps the row's space in the layout when no intake has been
        // logged yet.
        binding.tvLastWater.visibility = if (lastRecord == null) View.INVISIBLE else View.VISIBLE

        var timeString: String? = null
        if (lastRecord != null) {
            val zone = TimeZone.getDefault()
            val locale = Locale.getDefault()
            val recordCalendar = Calendar.getInstance(zone)
            recordCalendar.timeInMillis = lastRecord.timestamp
            val nowCalendar = Calendar.getInstance(zone)
            // The day-of-year check is combined with the year check, so a record made on the same
            // calendar date a year earlier does not count as today.
            val sameYear = recordCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)
            // today: time only, this year: without the year, otherwise the full date
            val pattern = when {
                sameYear && recordCalendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR) -> "HH:mm"
                sameYear -> "MMM d HH:mm"
                else -> "yyyy MMM d HH:mm"
            }
            // Both the calendar and the formatter use the same default zone, so the hour shown
            // matches the one used to pick the pattern.
            val format = SimpleDateFormat(pattern, locale)
            format.timeZone = zone
            timeString = format.format(recordCalendar.time)
        }
        binding.tvLastWater.text =
            ResString.getString(R.string.last, null) + timeString
    }

    suspend fun loadDailyStats() {
        // Each result row is a map read by the keys calories, trainCount and originTime. With no
        // rows, the previous texts stay as they are.
        val result = TaskCollections.getInstance().queryDailyStats(System.currentTimeMillis())
        if (result.isEmpty()) {
            return
        }

        // Each value goes through string conversion, so a missing key becomes the text null and
        // the number parse throws. The caller's exception handler then catches it.
        val successfulFood = result.sumOf { value ->
            DeviceUtil.round("${value["calories"]}".toDouble())
        }
        val caloriesBurnt = DeviceUtil.round(successfulFood)
        // For example, rows with trainCount 2 and 3 show "5" workouts; the originTime values are
        // summed the same way and then passed to formatDuration.
        val successfulRemove = result.sumOf { value ->
            "${value["trainCount"]}".toInt()
        }
        val successfulKeep = result.sumOf { value ->
            "${value["originTime"]}".toInt()
        }
        val durationText = DeviceUtil.formatDuration(successfulKeep)

        binding?.apply {
            tvWorkoutCount.text = "$successfulRemove"
            tvCalories.text = "${caloriesBurnt}"
            tvDuration.text = durationText
        }
    }

    suspend fun updateInfoViews() {
        val binding = binding ?: return
        binding.tvWeight.text = MeProfileActivity.repository.getWeightString()
        binding.tvGender.text = MeProfileActivity.repository.getGenderLabel()
        // A set time of 0 means no weight date is known. The label is hidden but keeps its space,
        // and its text is still formatted below.
        binding.tvWeightDate.visibility =
            if (UserProViewModel.lastCurrentWeightSetTime == 0L) View.INVISIBLE else View.VISIBLE
        binding.tvWeightDate.text = UserProViewModel.lastCurrentWeightSetTime.let {
            // A locale saved by the language manager takes priority over the device default, so
            // the month name follows the app's chosen language.
            val locale = LanguageManager.getSavedLocale() ?: Locale.getDefault()
            var timeString =
                SimpleDateFormat("MMM d", locale).format(Date(it))

            // Lowercasing and then title-casing the first character normalises month casing across
            // locales, e.g. "MAR 3" or "mar 3" become "Mar 3", before the localized suffix is
            // added after a space.
            timeString = timeString.lowercase()
            timeString = timeString.replaceFirstChar { ch -> ch.titlecase() }
            timeString + " " + ResString.getString(R.string.me_weight_page_log, null)
        }
    }
}
