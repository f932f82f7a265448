package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import contextaware.ContextReadyAction;

import kotlin.jvm.functions.Function1;

/**
 * Base of the app's activities: inflates the view binding VB (from the inflate function given to
 * the constructor, else from VB's static inflate(LayoutInflater)), shows its root edge to edge and
 * runs the screen's set-up hooks.
 */
public abstract class ActivityHost<VB extends ViewBinding> extends AppCompatActivity {
    @Nullable
    private final Function1<? super LayoutInflater, ? extends VB> bindingFactory;
    private VB binding;

    public ActivityHost() {
        this(null);
    }

    public ActivityHost(@Nullable Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
        this.bindingFactory = bindingFactory;
    }

    /** Runs the action once the activity has a context (a context-available listener, before onCreate). */
    public final void addContextReadyAction(ContextReadyAction action) {
        addOnContextAvailableListener(context -> action.run());
    }

    /** The binding, set in onCreate before any hook runs. */
    public VB getBinding() {
        return binding;
    }

    /** The binding under the name some screens use for it. */
    public VB getViewBinding() {
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindingFactory != null
                ? bindingFactory.invoke(getLayoutInflater())
                : BindingInflater.<VB>inflate(this, getLayoutInflater());
        // Content draws behind the system bars; screens pad their own bars (toolbars etc.).
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(binding.getRoot());
        if (applyRootInsets()) {
            padRootAboveNavigationBar(binding.getRoot());
        }
        // Views first, then the data they show, then the deferred (coroutine) loading.
        initView();
        initViews();
        setupViews();
        prepareData();
        xLoadViewFromXml();
    }

    private static void padRootAboveNavigationBar(View root) {
        final int bottom = root.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom + bars.bottom);
            return insets;
        });
    }

    /** Whether the root view is padded above the navigation bar; false when the screen handles insets itself. */
    public boolean applyRootInsets() {
        return true;
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    /** Loads the screen's data once its views are set up. */
    public void prepareData() {
    }

    /** Last step of onCreate, for work that fills the views later (start-up loading). */
    public void xLoadViewFromXml() {
    }
}
