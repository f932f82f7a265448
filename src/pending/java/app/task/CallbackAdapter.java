/*
 * Serves three unrelated callbacks through one target field, which each callback casts to a
 * different type, so the constructor argument must match the callback the instance is registered
 * for. Ad close and ad error finish a RecipePlanAct. The consent callbacks record the result in
 * UmpConsent, persist the status and resume a continuation. The inset listener sets target2.O's
 * margins from a rect derived from the insets, keeps a placeholder view W_3 in target2.U sized to
 * the top margin, and passes on possibly reduced insets.
 */
package app.task;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ViewUtils;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.anythink.core.api.NetTrafficeCallback;
import com.ixlenia.athome.features.recipe.module.ui.RecipePlanAct;
import com.ixlenia.athome.myads.event.AdLifecycleCallback;
import com.ixlenia.athome.myads.ump.UmpConsent;

import java.lang.reflect.Method;

import prefs.PrefsStore;

import kotlin.Result;

public final class CallbackAdapter implements AdLifecycleCallback, NetTrafficeCallback, OnApplyWindowInsetsListener {

    /**
     * Holds a RecipePlanAct, a SafeContinuation or an f.f_2, depending on use. The no-arg
     * constructor leaves it null, and every callback except onAdShown then throws
     * NullPointerException.
     */
    public Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    public CallbackAdapter() {
    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onAdClosed() {

        RecipePlanAct act = (RecipePlanAct) target;
        act.finish();
    }

    @Override
    public void onAdError() {
        RecipePlanAct act = (RecipePlanAct) target;
        act.finish();
    }

    @Override
    public void onErrorCallback(String errorString) {

        ((kotlin.coroutines.SafeContinuation) target).resumeWith(false);
    }

    @Override
    public void onResultCallback(boolean result) {

        // true maps to status 1 and false to 2. The status is saved with apply, which writes
        // asynchronously, before the continuation resumes, so resumed code already sees the new
        // UmpConsent values in memory.
        UmpConsent.umpEnabled = result;

        UmpConsent.umpStatus = result ? 1 : 2;

        PrefsStore.getInstance("").sharedPreferences.edit().putInt("k_a_i_ump", UmpConsent.umpStatus).apply();

        ((kotlin.coroutines.SafeContinuation) target).resumeWith(result);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

        final boolean applyTop;
        WindowInsetsCompat newInsets;
        // Kept from before any change, so the end of the method can tell whether the top value was
        // altered and new insets are needed.
        final int originalTopInset = insets.d();
        int topInset = insets.d();
        final f.f_2 target2 = (f.f_2) this.target;

        boolean hasActionBar = false;

        // All margin and placeholder work is skipped when O is missing or lacks margin params.
        // hasActionBar then stays false, and any existing placeholder is hidden below.
        View view = target2.O;
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams) target2.O.getLayoutParams();

            boolean updateActionBar = false;
            if (target2.O.isShown()) {
                // Both rects are allocated together on the first shown pass and reused afterwards,
                // so checking w0 alone is enough.
                if (target2.w0 == null) {
                    target2.w0 = new Rect();
                    target2.x0 = new Rect();
                }

                // 获取Window塞内容进来时的原始Rect（不经过Window消费）
                final Rect rect = target2.w0;
                final Rect outsets = target2.x0;
                // Rect.set takes left, top, right, bottom, so rect.top starts as insets.d(), the
                // same value kept in originalTopInset.
                rect.set(insets.b(), insets.d(),
                        insets.c(), insets.a());

                // 对rect做一次额外的消费，用于换算逻辑ActionBar在屏幕上的显示区域
                // 注意，传入的Rect会在方法之后引起变化
                final ViewGroup group = target2.U;
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtils.a_2.a(group, rect, outsets);
                } else {
                    // The reflective lookup runs only once, flagged by the static ViewUtils.a. If
                    // it finds nothing, ViewUtils.b stays null and later passes skip the call.
                    if (!ViewUtils.a) {
                        ViewUtils.a = true;
                        try {
                            ViewUtils.b = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!ViewUtils.b.isAccessible()) {
                                ViewUtils.b.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            // method unavailable; the rect stays as is
                        }
                    }
                    Method method = ViewUtils.b;
                    if (method != null) {
                        try {
                            method.invoke(group, rect, outsets);
                        } catch (Exception e) {
                            // reflective call failed; the rect stays as is
                        }
                    }
                }

                // 把ActionBar的大小设置为内容的top，这样就能让内容显示在ActionBar下方
                if (lp.topMargin != rect.top
                        || lp.leftMargin != rect.left
                        || lp.rightMargin != rect.right) {
                    // Margins are written only when they differ from rect. The flag then makes
                    // setLayoutParams run only in that case, avoiding a relayout on every inset
                    // pass.
                    updateActionBar = true;

                    lp.topMargin = rect.top;
                    lp.leftMargin = rect.left;
                    lp.rightMargin = rect.right;
                }

                int oldWindowInsetLeft;
                int oldWindowInsetRight;
                WindowInsetsCompat windowInsets = ViewCompat.e_2.a(target2.U);
                if (windowInsets == null) {
                    // When U has no insets, the placeholder gets zero side margins.
                    oldWindowInsetLeft = oldWindowInsetRight = 0;
                } else {
                    oldWindowInsetLeft = windowInsets.b();
                    oldWindowInsetRight = windowInsets.c();
                }

                // 这里，我们需要一个兼容ActionBar的处理StatusBar的逻辑

                final Context context = target2.D;

                // The placeholder is created only once the adjusted top is positive. It starts
                // GONE and is appended to U's children with a height equal to the new top margin.
                if (rect.top > 0 && target2.W_3 == null) {
                    target2.W_3 = new View(context);
                    target2.W_3.setVisibility(View.GONE);

                    FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            lp.topMargin, Gravity.TOP | Gravity.LEFT);
                    lp2.leftMargin = oldWindowInsetLeft;
                    lp2.rightMargin = oldWindowInsetRight;

                    target2.U.addView(target2.W_3, -1, lp2);
                } else if (target2.W_3 != null) {
                    // 如果水久占位的View已经实例化出来了，我们就修改此占位View的高度
                    final ViewGroup.MarginLayoutParams statusBarLp =
                            (ViewGroup.MarginLayoutParams) target2.W_3.getLayoutParams();
                    // An existing placeholder is updated only on a change, so repeated identical
                    // insets trigger no layout request.
                    if (statusBarLp.height != lp.topMargin
                            || statusBarLp.leftMargin != oldWindowInsetLeft
                            || statusBarLp.rightMargin != oldWindowInsetRight) {
                        statusBarLp.height = lp.topMargin;
                        statusBarLp.leftMargin = oldWindowInsetLeft;
                        statusBarLp.rightMargin = oldWindowInsetRight;

                        target2.W_3.setLayoutParams(statusBarLp);
                    }
                }

                hasActionBar = target2.W_3 != null;
                // The background is set only while the placeholder is not yet visible. One of two
                // colors is picked by the window's light status bar flag.
                if (hasActionBar && target2.W_3.getVisibility() != View.VISIBLE) {
                    int vis = target2.W_3.getWindowSystemUiVisibility();
                    int statusColor;
                    if ((vis & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                        statusColor = H.a_2.getColor(context, 2131099654);
                    } else {
                        statusColor = H.a_2.getColor(context, 2131099653);
                    }
                    target2.W_3.setBackgroundColor(statusColor);
                }

                applyTop = updateActionBar;
                // 参照系统处理fitSystemWindow的顺序
                // ActionBar逻辑先处理，再给没有推上去的内容区域添加Padding
                if (!target2.b0 && hasActionBar) {
                    // When a placeholder exists and b0 is false, the top inset is consumed here.
                    // For example, an insets.d() of 60 becomes 0, so the outgoing insets carry 0
                    // as their top.
                    topInset = 0;
                }
            } else if (lp.topMargin != 0) {
                // 如果ActionBar设置为不可见时，重置ActionBar的高度
                lp.topMargin = 0;
                // A hidden O with a nonzero top margin is reset once. Later passes find 0 and take
                // the next branch without a layout request.
                applyTop = true;
            } else {
                // 如果ActionBar已经是不可见状态，则不需要重设
                applyTop = false;
            }

            // 根据之前的标志位，判断是否需要重设ActionBar的LayoutParams
            if (applyTop) {
                target2.O.setLayoutParams(lp);
            }
        }

        View view2 = target2.W_3;
        if (view2 != null) {
            // The placeholder is shown only when the shown-O branch ran and it exists. Every other
            // path hides it.
            view2.setVisibility(hasActionBar ? View.VISIBLE : View.GONE);
        }

        // 最后，把内容剩余的inset传给下一个处理者
        if (originalTopInset != topInset) {
            // New insets are built only when the top value changed. Otherwise the incoming object
            // is passed on unchanged.
            newInsets = insets.f(
                    insets.b(), topInset, insets.c(), insets.a());
        } else {
            newInsets = insets;
        }
        return ViewCompat.k(v, newInsets);
    }
}
