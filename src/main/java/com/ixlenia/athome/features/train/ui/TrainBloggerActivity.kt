/*
 * Shows one coach's profile screen: a header with avatar, blurred background, description, intro
 * and links, and a list of their course works loaded through AuthorWorksLoader. The coach arrives
 * as a string extra that getBlogger parses again on each call. initViews fills the header from
 * that data, wires the clicks and then starts loadData. loadData switches the screen between its
 * views only by assigning the state property. Collapsing the app bar swaps the toolbar between a
 * transparent style and a white one, and course taps open CourseInfoActivity.
 */
package com.ixlenia.athome.features.train.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.common.android.flowbus.bus.FlowBusMode
import com.common.android.flowbus.bus.observeEvent
import com.google.android.material.appbar.AppBarLayout
import com.ixlenia.athome.base.tooler.ImageLoader
import com.ixlenia.athome.features.train.R
import com.ixlenia.athome.features.train.controller.AppBarStateListener
import com.ixlenia.athome.features.train.databinding.TrainActivityBloggerBinding
import com.ixlenia.athome.features.train.viewmodel.AuthorWorksLoader
import com.ixlenia.athome.framework.ext.toJsonObject
import format.HtmlUtil
import util.ItemIdResolver
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.list.CourseItemAdapter
import model.ActionData
import app.ui.decor.WindowUtils
import language.LanguageHelper

class TrainBloggerActivity : HomeBaseActivity<TrainActivityBloggerBinding>() {

    class Launcher {

        companion object {
            fun start(
                context: Context,
                blogger: String,
            ) {
                // An instance already in the back stack is finished before the new one starts.
                if (ActivityUtils.isActivityExistsInStack(TrainBloggerActivity::class.java)) {
                    ActivityUtils.finishActivity(TrainBloggerActivity::class.java)
                }
                val intent = Intent(context, TrainBloggerActivity::class.java)
                // The extra must be a string that ItemIdResolver.parse can turn into
                // ActionData.BloggerInfo; getBlogger reads it back under the same "blogger" key.
                intent.putExtra("blogger", blogger)
                context.startActivity(intent)
            }
        }
    }

    enum class LoadState {
        LOADING,
        NETWORK_ERROR,
        SUCCESS,
    }

    /**
     * The list rows use the blogger row layout; loadData fills the list and a WorksLikeEvent
     * redraws it.
     */
    val adapter: CourseItemAdapter = CourseItemAdapter(R.layout.train_row_course_blogger, null)
    val viewModel by viewModels<AuthorWorksLoader>()

    /**
     * The initializer sets the backing field without running the setter, so no view is toggled
     * until initViews assigns LOADING.
     */
    var state: LoadState = LoadState.LOADING
        set(value) {
            field = value
            // Each branch sets all five views, so the result depends only on the new value, not on
            // the previous one.
            when (value) {
                LoadState.LOADING -> {
                    viewBinding.viewError.visibility = View.GONE
                    viewBinding.viewContent.visibility = View.GONE
                    viewBinding.viewProgress.visibility = View.VISIBLE
                    viewBinding.include.visibility = View.GONE
                    viewBinding.viewAction.visibility = View.GONE
                }
                LoadState.NETWORK_ERROR -> {
                    viewBinding.viewError.visibility = View.GONE
                    viewBinding.viewContent.visibility = View.VISIBLE
                    viewBinding.viewProgress.visibility = View.GONE
                    viewBinding.include.visibility = View.GONE
                    viewBinding.viewAction.visibility = View.GONE
                }
                LoadState.SUCCESS -> {
                    viewBinding.viewError.visibility = View.VISIBLE
                    viewBinding.viewContent.visibility = View.GONE
                    viewBinding.viewProgress.visibility = View.GONE
                    viewBinding.include.visibility = View.VISIBLE
                    // viewAction follows btnPlay, which initViews sets before calling loadData, so
                    // btnPlay is already decided when SUCCESS arrives.
                    viewBinding.viewAction.setVisibility(if (viewBinding.btnPlay.isVisible) View.VISIBLE else View.GONE)
                }
            }
        }

    fun getBlogger(): ActionData.BloggerInfo? {
        // The extra is parsed again on each call, and the result is null when the extra is absent
        // or cannot be parsed.
        return ItemIdResolver.parse(intent.getStringExtra("blogger"), ActionData.BloggerInfo::class.java)
    }

    fun loadData() {
        // Any exception thrown by the fetch ends in NETWORK_ERROR, the same state an empty result
        // gives.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            state = LoadState.NETWORK_ERROR
        }
        lifecycleScope.launch(exceptionHandler) {
            // With no parsable coach the fetch runs with id 0.
            val works = viewModel.fetchAuthorWorks(getBlogger()?.id() ?: 0L)
            if (works.isEmpty()) {
                // 作品墙为空，禁用toolbar折叠功能
                state = LoadState.NETWORK_ERROR
                val params = viewBinding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams
                val behavior = params?.behavior
                // The drag callback is set only when the app bar's layout params hold an
                // AppBarLayout.Behavior; otherwise nothing changes.
                if (behavior is AppBarLayout.Behavior) {
                    behavior.setDragCallback(TrainAppBarBehavior())
                }
            } else {
                adapter.submitList(works)
                // 只更新 state，UI 状态由 setter 统一管理
                state = LoadState.SUCCESS
            }
        }
    }

    fun setupStatusBar() {
        // Light status bar icons are turned off over a transparent bar, with the toolbar tinted
        // blog_top_tool_bg_color; two of the three app bar listener callbacks restore this look.
        WindowUtils.setLightStatusBar(this, false)
        WindowUtils.setStatusBarColor(this, Color.TRANSPARENT)
        viewBinding.toolbar.setBackgroundColor(getColor(R.color.blog_top_tool_bg_color))
        viewBinding.ivBack.setImageResource(R.drawable.icon_back)
        viewBinding.tvTitle.setTextColor(getColor(R.color.common_text_primary))
    }

    override fun initViews() {
        // This first assignment is what hides everything but the progress view while the works
        // load.
        state = LoadState.LOADING

        viewBinding.tvTitle.paint.setFakeBoldText(true)
        viewBinding.tvName.paint.setFakeBoldText(true)
        viewBinding.tvDescTitle.paint.setFakeBoldText(true)
        viewBinding.tvSectionTitle.paint.setFakeBoldText(true)
        viewBinding.tvLinksTitle.paint.setFakeBoldText(true)
        viewBinding.tvIntroLabel.paint.setFakeBoldText(true)
        viewBinding.tvXLabel.paint.setFakeBoldText(true)
        viewBinding.tvULabel.paint.setFakeBoldText(true)
        viewBinding.tvWorksTitle.paint.setFakeBoldText(true)

        WindowUtils.applyNavInset(viewBinding.layoutBottom)
        // The middle callback gives the inverse look: light status bar, white toolbar, black back
        // icon, and a title in the color the other look gives the toolbar background.
        viewBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarStateListener(
                {
                    setupStatusBar()
                },
                {
                    WindowUtils.setLightStatusBar(this, true)
                    viewBinding.toolbar.setBackgroundColor(Color.WHITE)
                    viewBinding.ivBack.setImageResource(R.drawable.icon_back_black)
                    viewBinding.tvTitle.setTextColor(getColor(R.color.blog_top_tool_bg_color))
                },
                {
                    setupStatusBar()
                }
            )
        )
        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        // The same HTML-decoded URL feeds both the round avatar and the blurred header background.
        val avatarUrl = getBlogger()?.avatarUrl()?.let { HtmlUtil.html(it) }
        ImageLoader.loadImage(viewBinding.ivAvatar, avatarUrl)
        lifecycleScope.launch {
            ImageLoader.loadBlurImage(this@TrainBloggerActivity, avatarUrl, object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    viewBinding.layoutHeader.background = resource
                }
            })
        }
        // Posting runs the 200 ms title fade-in only after the header has been laid out.
        viewBinding.layoutHeader.post {
            viewBinding.tvTitle.alpha = 0f
            viewBinding.tvTitle.visibility = View.VISIBLE
            viewBinding.tvTitle.animate()
                .alpha(1f)
                .setDuration(200)
                .start()
        }
        viewBinding.tvName.text = getBlogger()?.name()
        // A coach followed on an earlier visit shows as followed.
        viewBinding.includeFollow.btnFollow.isSelected = getBlogger()?.let { TrainFloat.isFollowed(it.id()) } == true
        // extras is parsed as JSON and read at the current language code; a missing key gives an
        // empty description, and that hides tvDescTitle on the next line.
        viewBinding.tvDesc.text = getBlogger()?.extras()?.toJsonObject()?.get(LanguageHelper.getInstance().languageCode) as String? ?: ""
        viewBinding.tvDescTitle.isVisible = viewBinding.tvDesc.text.toString().length > 0
        viewBinding.layoutIntro.isVisible = !getBlogger()?.intro().isNullOrEmpty()
        viewBinding.tvIntro.text = getBlogger()?.intro()
        viewBinding.tvIntro.setOnClickListener {
            // The full intro opens in a dialog because the inline view may not show all of it.
            getBlogger()?.intro()?.let { intro ->
                AlertDialog.Builder(this)
                    .setMessage(intro)
                    .setPositiveButton(R.string.go_train_alert_button, null)
                    .show()
            }
        }
        viewBinding.layoutX.isVisible = !getBlogger()?.xUrl().isNullOrEmpty()
        viewBinding.tvX.text = getBlogger()?.xUrl()
        viewBinding.tvX.setOnClickListener {
            // The link opened is whatever text the view shows, so the xUrl value must be a full
            // URL that Uri.parse can read.
            viewBinding.tvX.text?.toString()?.let {
                openBrowser(it)
            }
        }
        viewBinding.layoutU.isVisible = !getBlogger()?.uUrl().isNullOrEmpty()
        viewBinding.tvU.text = getBlogger()?.uUrl()
        viewBinding.tvU.setOnClickListener {
            viewBinding.tvU.text?.toString()?.let {
                openBrowser(it)
            }
        }
        // btnPlay shows when at least one of the intro, X or U sections has content, and the
        // SUCCESS state copies this to viewAction.
        viewBinding.btnPlay.isVisible = viewBinding.layoutU.isVisible || viewBinding.layoutX.isVisible || viewBinding.layoutIntro.isVisible

        viewBinding.rvWorks.layoutManager = LinearLayoutManager(this)
        // The floating view is hidden first; both branches open the same course path, and playback
        // starts on its own only when isPSubscribedOrPaid is true.
        adapter.listener = { course, _ ->
            TrainFloat.hide()
            if (Course.isPSubscribedOrPaid(course)) {
                CourseInfoActivity.Launcher.start(
                    context = this,
                    coursePlan = course,
                    path = ActionPaths.Link.COURSE_CATEGORY_BRAND,
                    autoStartPlay = true
                )
            } else {
                CourseInfoActivity.Launcher.start(
                    context = this,
                    coursePlan = course,
                    path = ActionPaths.Link.COURSE_CATEGORY_BRAND,
                    autoStartPlay = false
                )
            }
        }
        viewBinding.rvWorks.adapter = adapter
        viewBinding.viewError.setOnClickListener {
            TrainFloat.hide()
        }
        viewBinding.includeFollow.btnFollow.setOnClickListener {
            // The button flips its own selected flag first, and the new value picks the alpha
            // passed to TrainFloat.follow: 1 when selected, 0 when not.
            viewBinding.includeFollow.btnFollow.isSelected = !viewBinding.includeFollow.btnFollow.isSelected
            val alpha = if (viewBinding.includeFollow.btnFollow.isSelected) 1f else 0f
            TrainFloat.follow(alpha, getBlogger())
        }
        // loadData runs after every view above is set up, because the SUCCESS branch reads
        // btnPlay.
        loadData()
        lifecycleScope.launch(Dispatchers.Main) {
            observeEvent(FlowBusMode.Common) { event: Any ->
                when (event) {
                    is WorksLikeEvent -> {
                        // Any like event redraws the whole list, because the event does not say
                        // which row changed; other event types are ignored.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    fun openBrowser(url: String) {
        // If starting the view intent throws, for example when no app can open the URL, the error
        // is printed and the screen stays as it is.
        try {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
