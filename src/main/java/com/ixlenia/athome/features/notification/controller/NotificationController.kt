/*
 * Decides which scheduled notifications are due and builds and posts them, in a regular form with
 * custom RemoteViews and a media form with a MediaStyle session. triggerBothNotification launches
 * on the app scope, refreshes the resident notifications, then, under bothLock, runs
 * showNotifications and calls showMediaNotifications only when the first returns false. Each show
 * method checks a rule set while holding the selector's monitor, filters candidates by the current
 * hour and records the sends. It then turns each chosen schedule into NotificationData through the
 * per-type factories and renders it with NotificationCompat. triggerDaily limits the interval
 * refresh to once per 24 hours unless forced, using the timestamps kept in NotificationState.
 */
package com.ixlenia.athome.features.notification.controller

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Build
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.support.v4.media.session.MediaSessionCompat
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.blankj.utilcode.util.Utils
import com.ixlenia.athome.R
import com.ixlenia.athome.base.common.NotificationIntervals
import com.ixlenia.athome.butt.home.SwitchFunction1
import analytics.AnalyticsLoggerHolder
import common.AdContext
import common.AppScope as AppCoroutines
import app.ui.decor.DeviceUtil
import filters.EventReporterHolder
import app.notification.knowledge.KnowledgeContent
import app.notification.knowledge.KnowledgeNotifications
import knowledge.KnowledgeRotation
import knowledgetype.toKnowledgeType
import language.LanguageHelper as LanguageManager
import strings.StringResources
import analytics.tracking.AdEvents
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 通知控制器
 * 负责根据规则决定弹出哪些通知，并构建、显示通知。
 */
@SuppressLint("MissingPermission")
object NotificationController {

    /** Landing flag: DismissAction sets it, ParentFragmentCallbacks clears it once the landing ran. */
    @JvmStatic
    var landingState: Boolean = false

    internal val lock = Mutex() // 基础通知同步锁
    /**
     * Held across both show calls in triggerBothNotification, so two overlapping triggers cannot
     * both reach the media fallback on the strength of the same empty regular result.
     */
    private val bothLock = Mutex() // 两类通知同步锁
    private var sharedMediaSession: MediaSessionCompat? = null // 媒体通知共用的会话
    /**
     * Built on first access from every schedule and the stored preferences. Both show methods
     * synchronize on this one instance, so its tracker and candidate filtering are never used by
     * two threads at once.
     */
    internal val manager by lazy {
        NotificationCandidateSelector(
            NotificationSchedules.allSchedules,
            NotificationPreferences(NotificationContextProvider.ContextAccess.getNotificationContext())
        )
    }

    /**
     * Maps each schedule type to a factory that builds its notification data. Builder classes are
     * created fresh on every call (WaterReminderBuilder is an object). Types absent from the map
     * produce no notification. The lambdas leave their parameter type to the map's suspend type.
     */
    private val modelManagerMap = mapOf<NotificationType, suspend (Context) -> NotificationData?>(
        NotificationType.SPORT to { ctx -> sportNotification(ctx) },
        
        NotificationType.RECIPE to { ctx -> recipeNotification(ctx) },
        
        NotificationType.WATER to { ctx -> waterNotification(ctx) },
        
        NotificationType.QUIZ to { ctx ->
            QuizNotificationBuilder().buildQuizNotification(ctx)
        },

        NotificationType.KNOWLEDGE to { ctx -> knowledgeNotification(ctx) },

        NotificationType.RESIDENT_MENU to { ctx ->
            ResidentMenuNotificationBuilder().buildResidentMenuNotification(ctx)
        },
        
        NotificationType.RESIDENT_DRINK to { ctx ->
            ResidentNotificationBuilder().buildDrinkNotification(ctx)
        },

        // (Media Category)
        NotificationType.MEDIA_QUIZ to { ctx ->
            MediaQuizNotificationBuilder().buildMediaQuizNotification(ctx)
        },

        NotificationType.MEDIA_WATER to { ctx ->
            WaterReminderBuilder.createWaterNotification(ctx)
        },

        NotificationType.MEDIA_KNOWLEDGE to { ctx -> mediaKnowledgeNotification(ctx) }
    )
    
    // --- Factory Methods ---

    private fun sportNotification(context: Context): NotificationData {
        // A type with no mapped id falls back to id 0.
        val id = NotificationPendingIntents.notificationIdMap[NotificationType.SPORT] ?: 0
        // The template gets the id, the raw resources for titles and bodies, and a tag;
        // build(context) turns them into the finished NotificationData.
        val recipe = NotificationTemplate(
            id,
            R.raw.file_txt_sport_titles,
            R.raw.sport_cont,
            "sport"
        )
        return recipe.build(context)
    }

    /**
     * Reached only when recipes are not hidden, because createNotificationData returns null for
     * RECIPE before looking up this factory.
     */
    private fun recipeNotification(context: Context): NotificationData {
        val id = NotificationPendingIntents.notificationIdMap[NotificationType.RECIPE] ?: 0
        val recipe = NotificationTemplate(
            id,
            R.raw.file_txt_recipe_titles,
            R.raw.recipes_cont,
            "recipes"
        )
        return recipe.build(context)
    }

    private fun waterNotification(context: Context): NotificationData {
        // rawTitle holds a colour int, not text; highlightText takes it with the goal text and the
        // body and returns the CharSequence used as the title in both views.
        val rawTitle = context.getColor(R.color.res_zzzzzzzzzzz5ss)
        val waterGoalText = StringResources.get(R.string.phase3_water_goal, null)
        val messageContent = StringResources.get(R.string.notification_water_body, null)
        val titlePhase3 = AdContext.highlightText(rawTitle, waterGoalText, messageContent)

        // Language codes "jp" and "kr" give the collapsed title 28sp and every other language
        // 32sp; the expanded view below uses a fixed 12sp instead.
        val textSize = if (LanguageManager.currentLanguage() == "jp" || LanguageManager.currentLanguage() == "kr") {
            28f
        } else {
            32f
        }

        val id = NotificationPendingIntents.notificationIdMap[NotificationType.WATER] ?: 0
        // The landing intent uses the same id as the notification, so the landing opened by a tap
        // can tell which notification it came from.
        val pendingIntent = NotificationPendingIntents.createLandingPendingIntent(context, id)

        // Android 12 (API 31, S) and later get the _s_12 layout, older versions the _s_11 one; the
        // collapsed view below makes the same choice.
        val dynamicLayoutId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            R.layout.h_3ddsffd4qq95sff_sss07_s_12
        } else {
            R.layout.h_3ddsffd4qq95sff_sss07_s_11
        }

        val remoteViewsExpanded = RemoteViews(context.packageName, dynamicLayoutId).apply {
            setTextViewText(R.id.txt_phase3_water_title, titlePhase3)
            setTextViewTextSize(R.id.txt_phase3_water_title, TypedValue.COMPLEX_UNIT_SP, 12f)
            // "hh:mm" is a 12-hour clock and "a" the day-period marker in the default locale, so
            // 14:05 in an English locale shows as "02:05 PM" in one text view here, while the
            // collapsed view puts the two parts in separate views.
            val nowTime = SimpleDateFormat("hh:mm", Locale.getDefault()).format(Date())
            val nowPeriod = SimpleDateFormat("a", Locale.getDefault()).format(Date())
            setTextViewText(R.id.time_string, "$nowTime $nowPeriod")
            setTextViewText(R.id.button1, StringResources.get(R.string.notification_landing_button_text, null))
        }
        
        val phase3LayoutId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            R.layout.h_skkx_830_830msffdwrqi7ss_s_12
        } else {
            R.layout.h_skkx_830_830msffdwrqi7ss_s_11
        }

        val remoteViewsCollapsed = RemoteViews(context.packageName, phase3LayoutId).apply {
            setTextViewText(R.id.txt_phase3_water_title, titlePhase3)
            setTextViewTextSize(R.id.txt_phase3_water_title, TypedValue.COMPLEX_UNIT_SP, textSize)
            setTextViewText(R.id.bottom_time_tag, "")
            setTextViewText(R.id.time_string, SimpleDateFormat("hh:mm", Locale.getDefault()).format(Date()))
            setTextViewText(R.id.am_or_pm, SimpleDateFormat("a", Locale.getDefault()).format(Date()))
            setTextViewText(R.id.button1, StringResources.get(R.string.notification_landing_button_text, null))
        }

        // toString keeps only the plain characters of the highlighted title; this string becomes
        // the notification's content text and the MessagingStyle sender name in showNotifications.
        val title = titlePhase3.toString()
        PendingIntent.getActivity(context, id, Intent(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // 打包返回 Model
        // Mask 960 leaves the icon, actions, text and count at their defaults.
        return NotificationData(
            id,
            title,
            pendingIntent,
            remoteViewsExpanded,
            remoteViewsCollapsed,
            null, null, null, 0, 960
        )
    }

    /**
     * suspend because KnowledgeRotation.next is called; the "knowledge" key keeps this rotation
     * separate from the "knowledge_media" one used by the media variant.
     */
    private suspend fun knowledgeNotification(context: Context): NotificationData {
        // The rotation yields 0, 1 or 2, and each value selects one title array, one matching
        // content array and, through the resolved type, one image pool.
        val current = KnowledgeRotation.next("knowledge", listOf(0, 1, 2))
        val title = when (current) {
            // A random title is drawn from the category's title array; the else branch repeats
            // category 0 for any value outside the list.
            0 -> StringResources.getArray(2130903056).random()
            1 -> StringResources.getArray(2130903048).random()
            2 -> StringResources.getArray(2130903050).random()
            else -> StringResources.getArray(2130903056).random()
        }
        val objectNumm = when (current) {
            // Title and content arrays are read in parallel by position: a title found at index 3
            // takes content[3]. indexOf returns the first match, so duplicate titles always pair
            // with the content of the first copy.
            0 -> StringResources.getArray(2130903056).indexOf(title)
            1 -> StringResources.getArray(2130903048).indexOf(title)
            2 -> StringResources.getArray(2130903050).indexOf(title)
            else -> StringResources.getArray(2130903056).indexOf(title)
        }
        val content = when (current) {
            0 -> StringResources.getArray(2130903055)[objectNumm]
            1 -> StringResources.getArray(2130903047)[objectNumm]
            2 -> StringResources.getArray(2130903049)[objectNumm]
            else -> StringResources.getArray(2130903055)[objectNumm]
        }

        // The knowledge sub-type comes from the title text, not from the rotation index; it picks
        // both the image pool and the drawable passed to loadBitmap, and any unmatched type uses
        // the water pool and icon.
        val (imgFile, bitmap) = when (KnowledgeTypeResolver.resolve(title)) {
            NotificationType.KNOWLEDGE_SPORT -> {
                val file = NotificationImages.pickRandomExistingFile(NotificationImages.fitImages)
                file to NotificationImages.loadBitmap(file, R.drawable.ico_knowledge_sport)
            }

            NotificationType.KNOWLEDGE_RECIPE -> {
                val file = NotificationImages.pickRandomExistingFile(NotificationImages.recipeImages)
                file to NotificationImages.loadBitmap(file, R.drawable.ico_knowledge_reciepe)
            }

            NotificationType.KNOWLEDGE_WATER -> {
                val file = NotificationImages.pickRandomExistingFile(NotificationImages.knowledgeImages)
                file to NotificationImages.loadBitmap(file, R.drawable.ico_knowledge_water)
            }

            else -> {
                val file = NotificationImages.pickRandomExistingFile(NotificationImages.knowledgeImages)
                file to NotificationImages.loadBitmap(file, R.drawable.ico_knowledge_water)
            }
        }

        // The id depends on the resolved sub-type, so sport, recipe and water knowledge
        // notifications are posted under different ids and do not replace one another.
        val id = NotificationPendingIntents.notificationIdMap[KnowledgeTypeResolver.resolve(title)] ?: 0
        val pendingIntent = NotificationPendingIntents.createLandingPendingIntent(context, id)

        // The shown title, content and image file path are stored through
        // KnowledgeNotifications.saveItem under the same resolved type that chose the id.
        val contents = KnowledgeContent().apply {
            this.title = title
            this.content = content
            this.image = imgFile.absolutePath
        }
        KnowledgeNotifications.saveItem(contents, KnowledgeTypeResolver.resolve(title))

        // The expanded and collapsed views get the same bitmap, title, content and recipe button
        // text; only the layout differs, chosen by API level as above.
        val expView = RemoteViews(context.packageName, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) R.layout.h_skdi_800_830msffdwrqi7ss_s_12 else R.layout.h_skdi_800_830msffdwrqi7ss_s_11).apply {
            setTextViewText(R.id.txt_phase3_water_title, title)
            setTextViewText(R.id.bigContent, content)
            setImageViewBitmap(R.id.preciView, bitmap)
            setTextViewText(R.id.button1, StringResources.get(R.string.notification_recipe_button_text, null))
        }

        val layoutId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            R.layout.h_skkx_854_906msffdwrqi7ss_s_12
        } else {
            R.layout.h_skkx_854_906msffdwrqi7ss_s_11
        }

        val custom = RemoteViews(context.packageName, layoutId).apply {
            setImageViewBitmap(R.id.preciView, bitmap)
            setTextViewText(R.id.txt_phase3_water_title, title)
            setTextViewText(R.id.bigContent, content)
            setTextViewText(R.id.button1, StringResources.get(R.string.notification_recipe_button_text, null))
        }

        PendingIntent.getActivity(context, id, Intent(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // Mask 960 leaves the icon, actions, text and count at their defaults.
        return NotificationData(
            id,
            title,
            pendingIntent,
            expView,
            custom,
            null, null, null, 0, 960
        )
    }

    // (Media Category)
    private suspend fun mediaKnowledgeNotification(context: Context): NotificationData? {
        // Same title and content selection as knowledgeNotification, but rotated under its own
        // key, so the two paths advance through categories independently.
        val current = KnowledgeRotation.next("knowledge_media", listOf(0, 1, 2))
        val title = when (current) {
            0 -> StringResources.getArray(2130903056).random()
            1 -> StringResources.getArray(2130903048).random()
            2 -> StringResources.getArray(2130903050).random()
            else -> StringResources.getArray(2130903056).random()
        }
        val objectNumm = when (current) {
            0 -> StringResources.getArray(2130903056).indexOf(title)
            1 -> StringResources.getArray(2130903048).indexOf(title)
            2 -> StringResources.getArray(2130903050).indexOf(title)
            else -> StringResources.getArray(2130903056).indexOf(title)
        }
        val content = when (current) {
            0 -> StringResources.getArray(2130903055)[objectNumm]
            1 -> StringResources.getArray(2130903047)[objectNumm]
            2 -> StringResources.getArray(2130903049)[objectNumm]
            else -> StringResources.getArray(2130903055)[objectNumm]
        }

        // The id comes from title.toKnowledgeType() instead of KnowledgeTypeResolver.resolve, the
        // resolver used in knowledgeNotification.
        val id = NotificationPendingIntents.notificationIdMap[title.toKnowledgeType()] ?: 0
        // The 3000 delay and the "knowledge" tag go to NotificationStorage.nextNotificationId. Its
        // result is the pending intent's scheduled code and the count field of the returned data.
        // The same pending intent serves both the content tap and the single action button, whose
        // first argument reaches NotificationCompat.Action as its icon in showMediaNotifications.
        val delay = 3000
        val scheduledTime = NotificationStorage.nextNotificationId(delay, "knowledge")
        val pendingIntent = NotificationPendingIntents.createMediaPendingIntent(context, id, scheduledTime)

        title.toKnowledgeType()

        // 构建动作按钮
        val actions = listOf(
            NotificationAction(2131232175, pendingIntent)
        )

        // For media items the image field holds the category index as text ("0", "1" or "2")
        // rather than a file path, and markAsMedia flags the entry before it is saved.
        val contents = KnowledgeContent().apply {
            this.title = title
            this.content = content
            this.image = current.toString()
            markAsMedia()
        }
        KnowledgeNotifications.saveItem(contents, title.toKnowledgeType())

        // The large icon follows the rotation index: 1 uses the receipt drawable, 2 the water
        // drawable, and 0 or any other value the sport drawable.
        val bitmap = BitmapFactory.decodeResource(
            context.resources,
            when (current) {
                1 -> R.drawable.notification_receipt_media
                2 -> R.drawable.notification_water_media
                else -> R.drawable.notification_sport_media
            }
        )

        // No custom views; the text is the media content and the count the scheduled code.
        return NotificationData(
            id,
            title,
            pendingIntent,
            null,
            null,
            bitmap,
            actions,
            content,
            scheduledTime,
            0
        )
    }

    /**
     * 锁屏或熄屏时振动提示；熄屏时短暂获取唤醒锁点亮屏幕。
     */
    fun wakeDevice() {
        // Vibrates once for 150 ms when the keyguard is locked or the screen is not interactive.
        // Example: locked with the screen on gives vibration only; screen off gives vibration and
        // a wake.
        val isLocked = (NotificationContextProvider.notificationContext.getSystemService(Context.KEYGUARD_SERVICE)
                as KeyguardManager).isKeyguardLocked
        if (isLocked || !(NotificationContextProvider.notificationContext.getSystemService(Context.POWER_SERVICE)
                    as PowerManager).isInteractive) {
            // VibratorManager exists only from API 31, so older versions fetch the Vibrator
            // service directly; both branches end in the same one-shot effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (NotificationContextProvider.notificationContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)
                        as VibratorManager).defaultVibrator
            } else {
                (NotificationContextProvider.notificationContext.getSystemService(Context.VIBRATOR_SERVICE)
                        as Vibrator)
            }.vibrate(
                VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        }
        // With the screen off, a bright wake lock with ACQUIRE_CAUSES_WAKEUP turns the screen on
        // and is released by its own 3000 ms timeout. runCatching drops any failure from creating
        // or acquiring it.
        if (!(NotificationContextProvider.notificationContext.getSystemService(Context.POWER_SERVICE)
                    as PowerManager).isInteractive) {
            val context = NotificationContextProvider.notificationContext
            runCatching {
                (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK or
                            PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "FcmReceiver:WakeLock"
                ).apply { acquire(3000) }
            }
        }
    }

    /**
     * 检查是否可以显示常规类型(水，知识，运动，食谱)的通知，并显示
     * @param [source] 触发类型
     * @return [Boolean] 是否有通知需要显示
     */
    suspend fun showNotifications(source: NotificationTrigger): Boolean {
        // Reporting happens before any rule is checked, so it runs on every call that passes both
        // checks, even when nothing is shown.
        if (DeviceUtil.shouldReport(NotificationContextProvider.notificationContext)) {
            if (AnalyticsLoggerHolder.isEnabled()) {
                AdEvents.reportNotification()
            }
        }

        val storage = manager
        // The monitor on the selector makes the rule check, interval refresh, filtering and send
        // recording one step for other threads; nothing inside suspends.
        val list: List<NotificationSchedule> = synchronized(storage) {
            // One failing rule yields an empty list, so the method returns false and
            // triggerBothNotification moves on to the media path. An empty rule set passes,
            // because all is true on no elements.
            if (!storage.fullRuleSet.all { it.checkCondition(NotificationContextProvider.notificationContext, storage.tracker) }) {
                return@synchronized emptyList()
            }
            val dueList = ArrayList<NotificationSchedule>()
            val hour = LocalDateTime.now().hour
            // Intervals are refreshed before filtering, so candidates are judged against the
            // current configured intervals.
            refreshReminderIntervals()
            // filterCandidates gets SwitchFunction1(storage, 2) and the current hour; its result
            // is cast to a schedule list without a check.
            @Suppress("UNCHECKED_CAST")
            dueList.addAll(storage.filterCandidates(SwitchFunction1(storage, 2), hour) as List<NotificationSchedule>)

            // With notifications enabled, only one due schedule is kept: the first, or the second
            // when the first is RECIPE and recipes are hidden. Example: due [RECIPE, WATER] with
            // recipes hidden sends WATER, and due [RECIPE] alone sends nothing. Otherwise every
            // due schedule is recorded and returned, so all are built and posted below.
            if (NotificationConfig.notificationsEnabled && dueList.isNotEmpty()) {
                var model = dueList.first()
                if (model.type == NotificationType.RECIPE && AdContext.isRecipeHidden()) {
                    if (dueList.size <= 1) {
                        return@synchronized emptyList()
                    }
                    model = dueList[1]
                }

                // The send is recorded before the data is built, so a schedule whose factory
                // yields null still counts as sent.
                storage.tracker.recordSent(model)
                val record = storage.tracker.dailyCountKey(model.type)
                storage.tracker.prefs.getInt(record, 0)
                listOf(model)
            } else {
                dueList.forEach { model ->
                    storage.tracker.recordSent(model)
                }
                dueList
            }
        }

        for (model in list) {
            // A null result, from hidden recipes or a type missing from the factory map, skips
            // that schedule without posting.
            val data = createNotificationData(NotificationContextProvider.notificationContext, model) ?: continue
            // 横屏时使用默认优先级，避免弹出悬浮通知
            val priority = if (Utils.getApp().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                NotificationCompat.PRIORITY_DEFAULT
            } else {
                NotificationCompat.PRIORITY_MAX
            }
            val context = NotificationContextProvider.notificationContext
            val builder = NotificationCompat.Builder(context, "general_notification_channel")
            builder.setPriority(priority)
            builder.setColor(ContextCompat.getColor(NotificationContextProvider.notificationContext, 2131099782))
            builder.setSmallIcon(2131231104)
            builder.setAutoCancel(true)
            // A group key that includes the current milliseconds puts each notification in its own
            // group, so the system does not bundle them together.
            builder.setGroup("push_" + System.currentTimeMillis())
            builder.setContentText(data.title)
            builder.setContentIntent(data.pendingIntent)
            builder.setCustomContentView(data.remoteViews)
            builder.setCustomBigContentView(data.expandedViews)
            // The custom heads-up view is set only from API 31.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomHeadsUpContentView(data.remoteViews)
            }

            val idMap = NotificationPendingIntents.notificationIdMap
            // Only sport and recipe ids get a MessagingStyle: the user has a blank name and one
            // message from a sender named after the title, with the small-icon resource as its
            // icon.
            if (data.notificationId == idMap[NotificationType.SPORT] || data.notificationId == idMap[NotificationType.RECIPE]) {
                val style = NotificationCompat.MessagingStyle(Person.Builder().setName(" ").build())
                val now = System.currentTimeMillis()
                val icon = IconCompat.createWithResource(NotificationContextProvider.notificationContext, 2131231104)
                val sender = Person.Builder().setName(data.title).setIcon(icon).build()
                style.addMessage(data.title, now, sender)
                builder.setStyle(style)
            }

            val notification = builder.build()
            // notify is called on the main dispatcher; the data and the notification were built on
            // the calling dispatcher.
            withContext(Dispatchers.Main) {
                NotificationManagerCompat.from(NotificationContextProvider.notificationContext).notify(data.notificationId, notification)
            }
        }
        // true means at least one schedule was selected, even if every factory returned null, and
        // that alone keeps triggerBothNotification from trying the media path.
        return list.isNotEmpty()
    }

    /**
     * 检查是否可以显示媒体类型的通知，并显示
     * @param [source] 触发类型
     * @return [Boolean] 是否有通知需要显示
     */
    suspend fun showMediaNotifications(source: NotificationTrigger): Boolean {
        // Unlike showNotifications, this path does no reporting, no interval refresh and no recipe
        // substitution; it checks fallbackRuleSet and filters with EventReporterHolder(storage).
        val storage = manager
        val list: List<NotificationSchedule> = synchronized(storage) {
            if (!storage.fallbackRuleSet.all { it.checkCondition(NotificationContextProvider.notificationContext, storage.tracker) }) {
                return@synchronized emptyList()
            }
            val dueList = ArrayList<NotificationSchedule>()
            val hour = LocalDateTime.now().hour
            @Suppress("UNCHECKED_CAST")
            dueList.addAll(
                storage.filterCandidates(EventReporterHolder(storage), hour) as List<NotificationSchedule>
            )

            // Same selection rule as the regular path: one schedule when enabled, otherwise every
            // due schedule recorded and returned.
            if (NotificationConfig.notificationsEnabled && dueList.isNotEmpty()) {
                val model = dueList.first()
                storage.tracker.recordSent(model)
                val record = storage.tracker.dailyCountKey(model.type)
                storage.tracker.prefs.getInt(record, 0)
                listOf(model)
            } else {
                dueList.forEach { model ->
                    storage.tracker.recordSent(model)
                }
                dueList
            }
        }

        for (model in list) {
            val data = createNotificationData(NotificationContextProvider.notificationContext, model) ?: continue
            val context = NotificationContextProvider.notificationContext
            val builder = NotificationCompat.Builder(context, "general_notification_channel")
            builder.setContentTitle(data.title)
            builder.setContentText(data.text)
            builder.setColor(ContextCompat.getColor(NotificationContextProvider.notificationContext, 2131099782))
            builder.setSmallIcon(2131231104)
            builder.setLargeIcon(data.largeIcon)
            builder.setContentIntent(data.pendingIntent)

            val actions = data.actions
            // Each action index is listed for the compact view, so one action gives [0] and two
            // give [0, 1].
            val size = actions.size
            val compactIndices = IntArray(size)
            for (i in 0 until size) {
                compactIndices[i] = i
            }
            for (action in actions) {
                // The title is empty, so the button shows only the icon given by requestCode, and
                // tapping it fires the action's pending intent.
                builder.addAction(NotificationCompat.Action(action.requestCode, "", action.pendingIntent))
            }

            // One media session is created on first use and shared by every media notification.
            // Its token lets `MediaStyle` render the media layout.
            val mediaSession = sharedMediaSession
                ?: MediaSessionCompat(NotificationContextProvider.notificationContext, "MusicPlayerService")
                    .also { sharedMediaSession = it }
            // The flags are set again on the shared session for every media notification posted.
            mediaSession.setFlags(
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS or MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS
            )
            val style = MediaStyle()
                .setMediaSession(mediaSession.sessionToken)
                .setShowActionsInCompactView(*compactIndices)
            builder.setStyle(style)
            // Marked ongoing, so on the Android versions that enforce it the user cannot swipe it
            // away.
            builder.setOngoing(true)

            val notification = builder.build()
            // Posted under its request code (the id its landing cancels), at most five at once.
            MediaNotificationTriggerLambda(data, notification, source).run()
        }
        return list.isNotEmpty()
    }

    /**
     * 根据[schedule]的类型构建通知数据
     * @param [context] 上下文
     * @param [schedule] 通知信息
     * @return [NotificationData]
     */
    internal suspend fun createNotificationData(context: Context, schedule: NotificationSchedule): NotificationData? {
        // Checked here as well as during selection, because the media path and the else branch of
        // showNotifications can pass a RECIPE schedule straight through.
        if (schedule.type == NotificationType.RECIPE && AdContext.isRecipeHidden()) {
            return null
        }
        // Any type without a factory entry, for example the KNOWLEDGE_* sub-types, returns null.
        return modelManagerMap[schedule.type]?.invoke(context)
    }

    fun triggerBothNotification(source: NotificationTrigger) {
        // launch returns at once; uncaught exceptions in the block are printed and go no further,
        // and the Boolean results of the show methods are not returned to the caller.
        AppCoroutines.scope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // The persistent notifications (menu, water stats) are refreshed on every trigger.
            ResidentNotificationTriggerCoroutine().invoke(this)
            // The resident refresh runs before the lock is taken, so it does not wait for another
            // trigger's show calls to finish.
            bothLock.withLock {
                // 常规通知未显示时再尝试媒体通知
                if (!showNotifications(source)) {
                    showMediaNotifications(source)
                }
            }
        }
    }

    /**
     * 每日触发一次（或强制触发）的通知任务
     * @param [ignoreCheck] 为 true 时忽略间隔检查
     */
    fun triggerDaily(ignoreCheck: Boolean = false) {
        // Forcing sets promptShown, which passes the 24-hour check below. If notifications are
        // disabled the method returns with the flag still set, so the next call passes the check
        // too.
        if (ignoreCheck) NotificationState.promptShown = true
        if (!NotificationManagerCompat.from(NotificationContextProvider.notificationContext).areNotificationsEnabled()) {
            return
        }

        val currentTimeMills = System.currentTimeMillis()
        // Runs only when forced or when 24 hours have passed since lastPromptTime. Example: last
        // run at 09:00 and a call at 20:00 the same day gives 11 h < 24 h, so it returns.
        if (!(NotificationState.promptShown || (currentTimeMills - NotificationState.lastPromptTime >= 1000L * 60 * 60 * 24))) {
            return
        }

        // The timestamp and flag are updated before the refresh is launched, so a refresh that
        // fails still counts as the day's run; the empty handler drops its exceptions.
        NotificationState.lastPromptTime = currentTimeMills
        NotificationState.promptShown = false

        AppCoroutines.scope.launch(CoroutineExceptionHandler { _, _ ->
        }) {
            refreshReminderIntervals()
        }
    }

    /**
     * 刷新提醒通知的间隔时间[NotificationSchedule.intervalMillis]
     */
    fun refreshReminderIntervals() {
        // With scheduling disabled, intervals keep their current values.
        if (!NotificationConfig.schedulingEnabled) return

        // Only normalSchedules are touched, and only WATER, KNOWLEDGE and QUIZ. A positive
        // configured interval wins, and 0 or less falls back to getNotificationInterval().
        // Example: waterInterval 0 uses the general interval, while a positive waterInterval is
        // copied as is.
        NotificationSchedules.normalSchedules.forEach { item ->
            when (item.type) {
                NotificationType.WATER -> {
                    item.intervalMillis = if (NotificationIntervals.waterInterval > 0L) {
                        NotificationIntervals.waterInterval
                    } else {
                        NotificationIntervals.getNotificationInterval()
                    }
                }
                NotificationType.KNOWLEDGE -> {
                    item.intervalMillis = if (NotificationIntervals.knowledgeInterval > 0L) {
                        NotificationIntervals.knowledgeInterval
                    } else {
                        NotificationIntervals.getNotificationInterval()
                    }
                }
                NotificationType.QUIZ -> {
                    item.intervalMillis = if (NotificationIntervals.quizInterval > 0L) {
                        NotificationIntervals.quizInterval
                    } else {
                        NotificationIntervals.getNotificationInterval()
                    }
                }
                else -> {}
            }
        }
    }
}
