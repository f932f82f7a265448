/*
 * Shows the intro page for one day of a workout plan and starts the follow-along workout from it.
 * The plan comes from the multi-day preloader or from a single plan's JSON in the intent. getDay,
 * getPlan and isMultiple re-read the intent on every call, so each method resolves the current day
 * the same way. initView wires analytics, the cover, click listeners, bus observers and ads, then
 * calls showState(LOADING) and loadData. loadData runs loadDayDataAndReport, which fills the day's
 * action data, switches to SUCCESS to build the lists and buttons, and uploads a "training show"
 * track event. The TTS engine is set up in onCreate and torn down in onDestroy, and the
 * companion's cachedPlan and destroyCallback are shared by every instance.
 */
package com.ixlenia.athome.features.train.ui

import com.ixlenia.athome.features.train.ui.TrainIntroDelegateAction
import app.ui.list.ExerciseItemAdapter
import app.ui.list.ExerciseTitleAdapter
import app.ui.list.SpacedListAdapter
import ads.mediation.MultiNetworkBannerLoader
import ads.AdStyle as NativeAdStyle
import analytics.Analytics
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import model.ActionData
import model.CardItem
import support.Clock as ServerTime
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.bus.FlowBusMode as BusType
import com.common.android.flowbus.bus.observeEvent
import com.google.gson.JsonObject
import com.ixlenia.athome.base.common.OneTimeTasks
import com.ixlenia.athome.base.tooler.PrefsHelper
import com.ixlenia.athome.features.train.R
import com.ixlenia.athome.features.train.controller.AppBarStateListener
import com.ixlenia.athome.features.train.controller.BloggerEntryBinder
import com.ixlenia.athome.features.train.controller.MediaCache
import com.ixlenia.athome.features.train.controller.copyMp4FilesFromAssetsSimple
import com.ixlenia.athome.features.train.controller.ScalePulseController
import com.ixlenia.athome.features.train.controller.RecentActionStore as TrainRecordStore
import com.ixlenia.athome.features.train.databinding.TrainActivityIntroBinding
import com.ixlenia.athome.features.train.model.TrainDayModel
import com.ixlenia.athome.features.train.model.TrainPlanModel
import com.ixlenia.athome.features.train.repository.TrainActionDataProvider
import com.ixlenia.athome.features.train.repository.TrainPlanMapper
import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader
import com.ixlenia.athome.framework.ext.ForegroundObserver
import com.ixlenia.athome.framework.ext.createNativeAd
import com.ixlenia.athome.myads.event.AdRevenueReporter
import com.ixlenia.athome.myads.mgr.AdUnitRegistry
import com.ixlenia.athome.myads.mgr.MyAdController
import events.AppEvents
import ext.StatusBar
import app.ui.decor.DeviceUtil as WindowUtils
import ext.appScope
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import language.LanguageHelper as LanguageHolder
import analytics.tracking.AdEvents as EventReporter
import track.TrackUploader
import app.tts.TtsManager
import app.sequence.DispatchingThunk
import util.TimeFormatter
import java.util.Locale

/**
 * The intent extras "isMultipleTrain", "planIndex", "dayIndex" and "trainJson" pick the plan and
 * the day, and every getter below reads them again rather than caching the index.
 */
class TrainIntroActivity : TrainIntroBaseActivity<TrainActivityIntroBinding>() {
    /**
     * Companion members are shared by all instances of this page, so the last instance to write or
     * clear them wins.
     */
    companion object {
        /**
         * This holds the single plan most recently parsed by an intro page.
         */
        var cachedPlan: TrainPlanModel? = null

        /**
         * Invoked from onDestroy after the TTS teardown. This class only reads it and never resets
         * it.
         */
        var destroyCallback: (() -> Unit)? = null

        /**
         * Used as the coach id in loadDayDataAndReport for multi-day plans and for single plans
         * whose coach is null.
         */
        val defaultCoachId = 1L
    }

    /**
     * Passed as the tag to every scalePulseController call.
     */
    val logTag = "TrainIntroActivity"
    /**
     * Pulses btnContinue when a recent record exists and btnStart when the course is locked;
     * onResume calls resetDailyFlag on it.
     */
    val scalePulseController = ScalePulseController()
    @JvmField
    val prefsLazy = lazy { OneTimeTasks(this) }
    /**
     * At most one banner loader is held: loadAdView destroys the old one before creating the next,
     * and onDestroy destroys the last one.
     */
    private var adView: MultiNetworkBannerLoader? = null
    /**
     * The single-plan parse result; it stays null for multi-day plans, which are read from the
     * preloader instead.
     */
    private var ownPlan: TrainPlanModel? = null

    // ========== Adapter / Data ==========
    @Inject
    lateinit var equipAdapter: SpacedListAdapter

    /**
     * Used by setupActionList when isSingleCourseUnlocked is true; its delegate is replaced on
     * each of those calls.
     */
    @Inject
    lateinit var actionAdapter: ExerciseItemAdapter

    /**
     * Used by setupActionList while a single course is still locked.
     */
    @Inject
    lateinit var singleUnlockAdapter: ExerciseTitleAdapter

    // ========== 状态 ==========
    var hasLoaded = false
    var hasPendingTrack = false
    /**
     * Starts as LOADING; loadData only launches a load while it is LOADING, so once showState sets
     * SUCCESS, further loadData calls do nothing.
     */
    private var state = LoadState.LOADING

    /**
     * 检查当前动作视频是否已缓存，未缓存时先下载，就绪后执行 [onReady]。
     */
    suspend fun loadIntro(onReady: () -> Unit) {
        // An empty day shows a toast and returns without calling onReady, so nothing opens.
        if (getDay().actions.isEmpty()) {
            ToastUtils.showShort(R.string.no_data)
            return
        }
        // lastActionIndex is clamped to at least 0, so -1 (no progress) picks the first action; a
        // missing video list or URL yields "" and stops below.
        val url = getDay().actions[max(0, getDay().lastActionIndex)].videos.firstOrNull()?.url ?: ""
        if (url.isEmpty()) {
            ToastUtils.showShort(R.string.no_data)
            return
        }
        // When the video is not cached, the start button is hidden and the loading overlay is
        // shown until preloadVideo's callback runs onReady. A cached video calls onReady right
        // away on the current coroutine.
        if (!MediaCache.isCached(this, url)) {
            binding.btnStart.visibility = View.GONE
            binding.layoutVideoLoading.visibility = View.VISIBLE
            val videoView = binding.layoutVideoLoading
            videoView.setOnClickListener(FrameClickDebouncer(videoView))
            MediaCache.preloadVideo(this, url) {
                onReady()
            }
        } else {
            onReady()
        }
    }

    /**
     * Fills the day's action data, shows the content, then works out the coach id for the track
     * event. fillActionI18n runs before showState(SUCCESS) so the lists and texts built there read
     * the actions after they have been filled.
     */
    suspend fun loadDayDataAndReport() {
        // Multi-day plans always report defaultCoachId (1) as the coach id. Single plans use the
        // plan's coach id when there is one.
        var coachId = defaultCoachId
        if (!isMultiple()) {
            getPlan().coach?.let { coachId = it.id }
        }
        TrainActionDataProvider.fillActionI18n(getDay(), getPlan(), LanguageHolder.getInstance().languageCode, videoAuthorId = coachId)
        showState(LoadState.SUCCESS)
        // 所有动作同一教练时取该教练 id，教练不一致为 8888，没有数据为 9999
        var actionsCoachId = 0L
        // Actions without a first video are skipped. Example: first-video coach ids 3, 3, none, 5
        // give 3, then 3 again, then a skip, then 5 differs, so the result is 8888; once set, 8888
        // stays because any later id differs from it.
        for (action in getDay().actions) {
            val actionCoachId = action.videos.firstOrNull()?.coachId ?: continue
            if (actionsCoachId == 0L) {
                actionsCoachId = actionCoachId
                continue
            }
            if (actionsCoachId != actionCoachId) {
                actionsCoachId = 8888L
            }
        }
        if (actionsCoachId == 0L) actionsCoachId = 9999L
        // The plan's own coach id wins over the computed action value, which is reported only when
        // the plan has no coach.
        val coachText = (getPlan().coach?.id ?: actionsCoachId).toString()
        val planId = getPlan().id
        // worktype_id is 0 for multi-day plans and 1 for single plans.
        val workType = if (isMultiple()) 0 else 1
        val json = JsonObject().apply {
            addProperty("event", "training")
            addProperty("coach_id", coachText)
            addProperty("action", "show")
            addProperty("workout_id", planId)
            addProperty("action_id", "")
            addProperty("worktype_id", workType)
            addProperty("timestamp", ServerTime.now())
        }
        TrackUploader.instance.upload(null, json, 0L, false)
    }

    fun reportRevenueEvents() {
        val revenue = AppEvents()
        revenue.send("custom_24h_start_exercise", false)
        AdRevenueReporter.totalRevenue.set(PrefsHelper.INSTANCE.getString("0rp_ot", "0.0").toDouble())
        val total = AdRevenueReporter.totalRevenue.get()
        // The thresholds add up: a total of 0.17 sends the 0100 and 0150 events but not 0200, and
        // a total below 0.1 sends none of them.
        if (total >= 0.1) {
            revenue.send("start_exercise_0100_24revenue", true)
        }
        if (total >= 0.15) {
            revenue.send("start_exercise_0150_24revenue", true)
        }
        if (total >= 0.2) {
            revenue.send("start_exercise_0200_24revenue", true)
        }
    }

    /**
     * Opens the workout page once the interstitial ad is done and the current action's video is
     * ready: [adEnd] runs after the ad, [useRecord] / [resetRecord] say whether the saved progress
     * is used or dropped, and [clickContinue] marks a start from the continue button. The start,
     * restart and continue buttons report the revenue events before calling this.
     */
    fun openFollowTrainPage(
        adEnd: (() -> Unit)? = null,
        useRecord: Boolean,
        resetRecord: Boolean = false,
        clickContinue: Boolean = false
    ) {
        // Runs in lifecycleScope, so the open flow is cancelled if the page is destroyed first;
        // the flags are passed on unchanged.
        lifecycleScope.launch {
            openFollowTrainPageCoroutine(this@TrainIntroActivity, adEnd, useRecord, resetRecord, clickContinue)
        }
    }

    /**
     * Defaults to 0, the first day, when the extra is missing.
     */
    fun getDayIndex(): Int {
        return intent.getIntExtra("dayIndex", 0)
    }

    /**
     * Resolves the plan again on every call; an index past the end of days throws
     * IndexOutOfBoundsException.
     */
    fun getDay(): TrainDayModel = getPlan().days[getDayIndex()]

    /**
     * Multi-day plans are read from the preloader by "planIndex" on every call. A single plan is
     * parsed from "trainJson" once and kept by this page.
     */
    fun getPlan(): TrainPlanModel {
        if (isMultiple()) {
            // planIndex defaults to 0; awaitMultiDayPlans is called on every getPlan, so each
            // getDay in a multi-day page goes through the preloader.
            return TrainPlanPreloader.awaitMultiDayPlans()[intent.getIntExtra("planIndex", 0)]
        }
        var plan = ownPlan
        if (plan == null) {
            // A missing "trainJson" extra is parsed as "", and bean!! throws NullPointerException
            // whenever the parse yields null.
            val bean = GsonUtils.fromJson(
                intent.getStringExtra("trainJson") ?: "",
                ActionData.ActionContainer::class.java
            )
            plan = TrainPlanMapper.toTrainPlanModel(TrainPlanMapper.INSTANCE, bean!!)
            ownPlan = plan
            // The companion copy is set only here, so only single plans ever appear in cachedPlan.
            cachedPlan = plan
        }
        return plan
    }

    fun isMultiple() =
        intent.getBooleanExtra("isMultipleTrain", false)

    /**
     * 检查单日课程锁定状态是否已解除。
     */
    fun isSingleCourseUnlocked(): Boolean {
        if (isMultiple()) return true
        val trainPlanId = getPlan().id
        return getSharedPreferences("train_single_course_lock", MODE_PRIVATE)
            .getBoolean(trainPlanId, false)
    }

    /**
     * 页面进入时调用，加载数据。
     */
    fun loadData() {
        if (isMultiple()) { //多天课程
            if (state == LoadState.LOADING) {
                lifecycleScope.launch(TrainIntroErrorHandler(this)) {
                    loadDayDataAndReport()
                }
            }
        } else if (state == LoadState.LOADING) {
            lifecycleScope.launch(TrainIntroErrorLogger(this)) {
                loadDayDataAndReport()
            }
        }
    }

    /**
     * 应用主题颜色到各个 UI 元素。
     */
    fun applyThemeColors() {
        StatusBar.setLightStatusBar(this, false)
        StatusBar.setStatusBarColor(this, Color.TRANSPARENT)
        val whiteColor = getColor(R.color.white)
        binding.toolbar.setBackgroundColor(whiteColor)
        binding.ivBack.setImageResource(R.drawable.ic_back)
        binding.tvToolbarTitle.setTextColor(getColor(R.color.dis81))
        binding.ivCalendar.setImageResource(R.drawable.ic_calendar)
        binding.tvDayNumber.setTextColor(getColor(R.color.dis81))
        binding.ivBack.setBackgroundResource(R.drawable.ripple_round_bg)
        binding.dayBadge.setBackgroundResource(R.drawable.ripple_round_bg)
    }

    /**
     * 处理返回/退出操作。
     */
    fun handleExit() {
        lifecycleScope.launch {
            finish()
        }
    }

    /**
     * 加载广告视图。
     */
    fun loadAdView() {
        adView?.destroy()
        // Destroying first keeps a single live loader, since this runs again on every Common bus
        // event while the ad unit is enabled.
        adView = createNativeAd(this, 1215, binding.adContainer, NativeAdStyle.STYLE_REPORT)
    }

    /**
     * 页面状态管理，控制加载中/网络错误/成功的视图显示。
     */
    fun showState(newState: LoadState) {
        state = newState
        when (state) {
            LoadState.LOADING -> {
                binding.layoutLoading.visibility = View.VISIBLE
                binding.layoutContent.visibility = View.GONE
                binding.layoutNetworkError.visibility = View.GONE
                binding.dayBadge.visibility = View.GONE
                binding.btnStart.visibility = View.GONE
                binding.layoutCoachVideo.visibility = View.GONE
            }

            LoadState.NETWORK_ERROR -> {
                binding.layoutLoading.visibility = View.GONE
                binding.layoutContent.visibility = View.GONE
                binding.layoutNetworkError.visibility = View.VISIBLE
                binding.layoutCoachVideo.visibility = View.GONE
            }

            LoadState.SUCCESS -> {
                binding.layoutLoading.visibility = View.GONE
                binding.layoutContent.visibility = View.VISIBLE
                binding.layoutNetworkError.visibility = View.GONE
                // 多天课程显示天数标识，单天课程隐藏
                binding.dayBadge.visibility = if (isMultiple()) View.VISIBLE else View.GONE
                setupActionList()
                updateBtnStatus()

                // The duration card uses id -1, so it never clashes with equipment ids in
                // distinctBy and, being first, is always kept.
                val items = arrayListOf<CardItem>()
                items.add(CardItem().apply {
                    id = -1
                    icon = R.drawable.ic_step
                    title = getDay().duration + " " + StringUtils.getString(R.string.duration_of_workout)
                    desc = StringUtils.getString(R.string.training_plan_desc)
                })

                // Equipment is collected from every action, repeats included, then sorted by
                // title. Example: two actions that both use the equipment with id 4 yield two
                // cards that distinctBy later merges into one.
                val equipm = getDay().actions.flatMap { it.equipments }.map { equip ->
                    CardItem().apply {
                        id = equip.id
                        icon = equip.iconRes
                        title = equip.name
                    }
                }.toMutableList()
                equipm.sortWith(compareBy { it.title })

                // A day with no equipment gets a single placeholder card with id 10009.
                if (equipm.isEmpty()) {
                    equipm.add(CardItem().apply {
                        id = 10009
                        icon = R.drawable.ic_equip
                        title = StringUtils.getString(R.string.no_equipment_description)
                    })
                }

                items.addAll(equipm)
                // 按 id 去重，保留先出现的项
                equipAdapter.submitList(ArrayList(items.distinctBy { it.id }))

                // 多天课程动作数靠右显示，单天课程靠左显示
                val content = binding.layoutContent
                // The constraints are cloned from the current layout, so only the count's
                // horizontal anchor changes: it is pinned to the parent's end for multi-day plans
                // and to its start for single plans.
                val constraintSet = ConstraintSet()
                constraintSet.clone(content)
                val countId = binding.tvActionCount.id
                if (isMultiple()) {
                    constraintSet.clear(countId, ConstraintSet.START)
                    constraintSet.connect(countId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                } else {
                    constraintSet.clear(countId, ConstraintSet.END)
                    constraintSet.connect(countId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                }
                constraintSet.applyTo(content)
                content.setConstraintSet(null)
                content.requestLayout()

                // Shows the count followed by the train_kind string, e.g. 8 actions give "8 " plus
                // that string.
                binding.tvActionCount.text = getDay().actions.size.toString() + " " + getString(R.string.train_kind)
                binding.tvDuration.text = TimeFormatter.format(getDay().totalTime)

                // 课程视频仅在单课程时显示
                val coach = getPlan().coach
                binding.layoutCoachVideo.visibility =
                    if (!isMultiple() && coach != null && coach.hasVideo) View.VISIBLE else View.GONE

                BloggerEntryBinder(lifecycle)
                // The plan's coach may be null here; the binder receives it as is.
                BloggerEntryBinder.bind(binding.layoutBlogger, getPlan().coach)
            }
        }
    }

    /**
     * 初始化动作列表适配器。
     */
    fun setupActionList() {
        // 如果单日课程已解锁，使用完整的动作列表适配器
        val adapter = if (isSingleCourseUnlocked()) {
            // A new TrainIntroDelegateAction is set on each call, so the shared adapter always
            // points at this activity.
            actionAdapter.apply {
                delegate = TrainIntroDelegateAction(this@TrainIntroActivity, true, false, false)
            }
        } else {
            singleUnlockAdapter
        }

        // Clearing the adapter first makes the RecyclerView drop its current views and rebind from
        // the chosen adapter, even when it is the same instance as before.
        binding.rvActions.adapter = null
        binding.rvActions.adapter = adapter

        // setupActionList runs again on every Common bus event, so the previous divider at index 0
        // is removed before a new one is added; this keeps the dividers from stacking.
        if (binding.rvActions.itemDecorationCount > 0) {
            binding.rvActions.removeItemDecorationAt(0)
        }

        WindowUtils.addDivider(binding.rvActions, getColor(2131099780), 1, WindowUtils.dp(116), 0)
        adapter.submitList(getDay().actions)
    }

    /**
     * 根据解锁状态和最近的训练记录更新底部开始/继续按钮。
     */
    fun updateBtnStatus() {
        // Unlocked courses show either the normal start button or the progress bar. Locked courses
        // fall to the else branch, which shows a pulsing continue-style start button.
        if (isSingleCourseUnlocked()) {
            // The start button with its label (app.sequence.DispatchingThunk's intro kind).
            val normalUI = DispatchingThunk(this, 8)
            // Only days of type 1 (a plan's first day) look up a recent record. When a record
            // exists, the progress bar replaces the start button.
            if (getDay().type == 1) {
                // The record lookup runs in a coroutine, so the button state is settled only after
                // it returns.
                lifecycleScope.launch {
                    val action = TrainRecordStore.getRecentAction(getDay().id)
                    if (action != null) {
                        binding.btnStart.visibility = View.GONE
                        binding.layoutProgress.visibility = View.VISIBLE
                        val progress = action.finishedCount
                        val actionCount = getDay().actions.size
                        if (actionCount == 0) {
                            // A day with a saved record but no actions throws here inside the
                            // coroutine.
                            throw IllegalArgumentException("Denominator cannot be zero")
                        }
                        // Rounds up and shows at least 5%. Examples: 3 of 10 gives 30%, 1 of 3
                        // gives ceil(33.3) = 34%, and 0 of 10 gives 0, which is raised to 5%.
                        val finalPercentage = max(ceil(progress.toDouble() / actionCount * 100).toInt(), 5)
                        val progressText = StringUtils.getString(
                            R.string.multi_day_training_progress_percent,
                            "$finalPercentage%"
                        )
                        binding.tvProgress.text = progressText
                        scalePulseController.startPulse(this@TrainIntroActivity, binding.btnContinue, logTag)
                    } else {
                        normalUI()
                    }
                }
            } else {
                normalUI()
            }
        } else {
            // The start button stays hidden for an empty day; the label is the continue string
            // with a play icon, and btnStart pulses rather than btnContinue.
            binding.btnStart.visibility = if (getDay().actions.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvStart.text = getString(R.string.continue_with_cap)
            binding.tvStart.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_play, 0, 0, 0)
            scalePulseController.startPulse(this, binding.btnStart, logTag)
        }
    }

    override fun onBackPressed() {
        // Multi-day pages finish through handleExit without a shared-element transition; single
        // pages call finishAfterTransition and then the default back handling.
        if (isMultiple()) handleExit() else {
            androidx.core.app.ActivityCompat.finishAfterTransition(this)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The launch is queued on lifecycleScope before super.onCreate; it sets the
        // "enter_train_intro" flag once and then copies the bundled mp4 assets.
        lifecycleScope.launch {
            val prefs = prefsLazy.value.prefs
            if (!prefs.getBoolean("enter_train_intro", false)) {
                prefs.edit { putBoolean("enter_train_intro", true) }
            }
            copyMp4FilesFromAssetsSimple(this@TrainIntroActivity)
        }
        // TTS is set up with the app's language code before super.onCreate, so it exists before
        // the base class initializes the page.
        TtsManager.init(applicationContext, Locale(LanguageHolder.getInstance().languageCode))
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The engine is stopped and shut down, focus is abandoned, and every shared TtsManager
        // field is cleared, so the next page's init starts from an empty state.
        TtsManager.tts?.stop()
        TtsManager.tts?.shutdown()
        TtsManager.abandonFocus()
        TtsManager.tts = null
        TtsManager.ready = false
        TtsManager.pendingText = null
        TtsManager.pendingCallback = null
        destroyCallback?.invoke()
        // Errors in the view cleanup are swallowed; because cachedPlan is cleared last, an
        // exception in an earlier step leaves it set.
        runCatching {
            adView?.destroy()
            binding.adContainer.removeAllViews()
            binding.rvActions.adapter = null
            cachedPlan = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Lets the pulse run again under the controller's daily rule, keyed by logTag.
        scalePulseController.resetDailyFlag(this, logTag)
        runCatching {
            // The buttons are refreshed only while the network is connected, and any exception
            // from the refresh is swallowed.
            if (NetworkUtils.isConnected()) updateBtnStatus()
        }
    }

    override fun initView() {
        // Tracking is on unless the caller passes false for "isTrackEnterPoint".
        if (intent.getBooleanExtra("isTrackEnterPoint", true)) {
            Analytics.logEvent("workoutlist_enter", null)
            Analytics.logEvent("sum_workout_total_enter", null)
            EventReporter.send("ljms", "", null, false)
        }
        if (isMultiple()) {
            // 每个计划的每一天只上报一次
            val time = "home_multiday_enter)" + getDay().planId + "_" + getDayIndex()
            val prefs = prefsLazy.value.prefs
            if (!prefs.getBoolean(time, false)) {
                // The logged day name is 1-based: dayIndex 0 logs "1".
                val dayName = (getDayIndex() + 1).toString()
                Analytics.logEvent("home_multiday_enter", dayName)
                prefs.edit { putBoolean(time, true) }
            }
        } else {
            val baseId = getPlan().id
            Analytics.logEvent("workoutlist_oneday_enter", baseId)
        }

        if (AdUnitRegistry.isEnabled(1219)) {
            MyAdController.preloadBanner()
        }

        StatusBar.addStatusBarPadding(binding.toolbar)
        // The cover height is one third of the screen width, e.g. 1080 px wide gives 1080 * 260 /
        // 780 = 360 px.
        binding.ivCover.layoutParams.height =
            ScreenUtils.getScreenWidth() * 260 / 780
        @Suppress("UNCHECKED_CAST")
        val coverRes = (TrainPlanMapper.planResIds as Map<String, Int>)[getPlan().id]?.takeIf { it != 0 }
        if (coverRes != null) {
            binding.ivCover.setImageResource(coverRes)
        } else {
            lifecycleScope.launch {
                loadBitmap()
            }
        }
        binding.tvTitle.text = getPlan().title
        binding.tvToolbarTitle.text = getPlan().title
        binding.tvToolbarTitle.paint.isFakeBoldText = true
        binding.tvTitle.paint.isFakeBoldText = true
        binding.tvSubtitle.text = getPlan().label

        // Uses the text for the current language code and falls back to the plain part when that
        // entry or the map is missing.
        binding.tvTarget.text = getPlan().let {
            it.partI18n?.get(LanguageHolder.getInstance().languageCode) ?: it.part
        }
        binding.tvIntroLabel.paint.isFakeBoldText = true
        binding.tvTips.text = getPlan().let {
            it.introI18n?.get(LanguageHolder.getInstance().languageCode) ?: it.intro
        }
        binding.rvEquipment.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvEquipment.adapter = equipAdapter

        binding.tvDayIndex.visibility = if (!isMultiple()) View.GONE else View.VISIBLE
        binding.tvDayIndex.paint.isFakeBoldText = true
        val dayString = StringUtils.getString(R.string.workout_index, (getDayIndex() + 1).toString())
        // Builds the day label with the 1-based day number colored o_red_3 inside it.
        val color = AppEvents.colorSpan(
            getColor(R.color.o_red_3),
            dayString,
            (getDayIndex() + 1).toString()
        )
        binding.tvDayIndex.text = color
        binding.tvDayNumber.paint.isFakeBoldText = true
        binding.tvDayNumber.text = (getDayIndex() + 1).toString()

        binding.appBar.addOnOffsetChangedListener(
            AppBarStateListener(
                { applyThemeColors() },
                { },
                { }
            )
        )

        val retryView = binding.includeNetworkError.retry
        // Each listener gets its view and this activity; the retry listener handles the
        // network-error retry button.
        retryView.setOnClickListener(TrainIntroClickListener(retryView, this))

        val backView = binding.ivBack
        backView.setOnClickListener(TrainIntroImageClickListener(backView, this))

        val calendarView = binding.ivCalendar
        calendarView.setOnClickListener(CalendarClickListener(calendarView, this))

        binding.rvActions.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.tvStart.paint.isFakeBoldText = true
        val startView = binding.btnStart
        startView.setOnClickListener(StartTrainClickListener(startView, this))

        binding.tvRestart.paint.isFakeBoldText = true
        val restartView = binding.tvRestart
        restartView.setOnClickListener(RestartClickListener(restartView, this))

        binding.tvContinue.paint.isFakeBoldText = true
        val continueView = binding.btnContinue
        continueView.setOnClickListener(ContinueClickListener(continueView, this))

        // Three separate collectors run on the Common bus, so any event on it refreshes the
        // buttons, rebuilds the action list, and reloads the ad when ads are on.
        lifecycleScope.launch(Dispatchers.Main) {
            observeEvent(BusType.Common) { _: Any -> updateBtnStatus() }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            observeEvent(BusType.Common) { _: Any -> setupActionList() }
        }

        // The native ad shows only on multi-day pages with the ad unit enabled; otherwise its
        // container stays hidden.
        if (isMultiple() && AdUnitRegistry.isEnabled(1215)) {
            loadAdView()
            lifecycleScope.launch(Dispatchers.Main) {
                observeEvent(BusType.Common) { _: Any -> loadAdView() }
            }
        } else {
            binding.layoutAd.visibility = View.GONE
        }
        // Refreshes the buttons when the app returns to the foreground, so progress saved
        // elsewhere shows up.
        ForegroundObserver().observe(lifecycle) {
            updateBtnStatus()
        }
        // LOADING is set before loadData because loadData only starts a load while state is
        // LOADING.
        showState(LoadState.LOADING)
        loadData()
        // The action videos are preloaded in appScope, which is not tied to this activity's
        // lifecycleScope.
        appScope.launch {
            MediaCache.preloadActionVideos(this@TrainIntroActivity, getDay())
        }
    }

    /**
     * The three screens that showState switches between.
     */
    enum class LoadState { LOADING, NETWORK_ERROR, SUCCESS }
}

// The intro layout's views under the names this page uses for them (the binding keeps the names
// of its generated fields).
private val TrainActivityIntroBinding.adContainer get() = firstFrame
private val TrainActivityIntroBinding.appBar get() = appBarLayout
private val TrainActivityIntroBinding.layoutContent get() = contentLayout
private val TrainActivityIntroBinding.layoutAd get() = secondFrame
private val TrainActivityIntroBinding.layoutCoachVideo get() = thirdFrame
private val TrainActivityIntroBinding.dayBadge get() = fourthFrame
private val TrainActivityIntroBinding.layoutLoading get() = fifthFrame
private val TrainActivityIntroBinding.btnStart get() = sixthFrame
private val TrainActivityIntroBinding.includeNetworkError get() = errorPlaceholder
/**
 * The error layout shown by showState(NETWORK_ERROR) comes from the same placeholder whose retry
 * view initView wires.
 */
private val TrainActivityIntroBinding.layoutNetworkError get() = errorPlaceholder.rootView
/**
 * The overlay loadIntro shows while the current action's video downloads.
 */
private val TrainActivityIntroBinding.layoutVideoLoading get() = videoLoading.rootView
private val TrainActivityIntroBinding.ivBack get() = firstImage
private val TrainActivityIntroBinding.ivCover get() = appImage
private val TrainActivityIntroBinding.ivCalendar get() = secondImage
private val TrainActivityIntroBinding.tvIntroLabel get() = firstText
/**
 * Shown in place of btnStart when updateBtnStatus finds a recent record.
 */
private val TrainActivityIntroBinding.layoutProgress get() = firstLinearLayout
/**
 * The continue control that pulses when a recent record exists.
 */
private val TrainActivityIntroBinding.btnContinue get() = secondLinearLayout
private val TrainActivityIntroBinding.layoutBlogger get() = upEnter
private val TrainActivityIntroBinding.rvActions get() = firstRecyclerView
private val TrainActivityIntroBinding.rvEquipment get() = secondRecyclerView
private val TrainActivityIntroBinding.tvActionCount get() = secondText
private val TrainActivityIntroBinding.tvContinue get() = thirdText
private val TrainActivityIntroBinding.tvDayIndex get() = fourthText
private val TrainActivityIntroBinding.tvDayNumber get() = fifthText
private val TrainActivityIntroBinding.tvDuration get() = sixthText
private val TrainActivityIntroBinding.tvProgress get() = seventhText
private val TrainActivityIntroBinding.tvRestart get() = eighthText
private val TrainActivityIntroBinding.tvTips get() = readMoreText
private val TrainActivityIntroBinding.tvStart get() = ninthText
private val TrainActivityIntroBinding.tvSubtitle get() = tenthText
private val TrainActivityIntroBinding.tvTarget get() = eleventhText
private val TrainActivityIntroBinding.tvTitle get() = twelfthText
private val TrainActivityIntroBinding.tvToolbarTitle get() = thirteenthText
